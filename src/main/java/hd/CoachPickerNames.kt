package hd

/** The coach picker's names for the pro-dev state: [l] a coach, [h0_2] the state, its coach lists [p_2] loading, [o_2] loaded, [m_2] not open yet, [n_2] failed. */
typealias l = obvarel.PDCoach
typealias h0_2 = obvarel.PDUiState
typealias p_2 = obvarel.CoachesInitial
typealias o_2 = obvarel.CoachesLoaded
typealias m_2 = obvarel.CoachesIdle
typealias n_2 = obvarel.CoachesFailed
