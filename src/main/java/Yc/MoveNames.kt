package Yc

/** The Move tabs' view-models under the keys the view-model factory binds. */
typealias m_2 = app.stream2.CoachStorefrontViewModel
typealias q_2 = app.stream2.MoveProgressViewModel
typealias u_2 = app.stream2.ReviewsViewModel
typealias C_2 = app.stream2.MoveTrainViewModel
typealias G_2 = app.stream2.MoveProgramViewModel

/** Their states. */
typealias j_2 = app.stream2.MoveCoachUiState
typealias n_2 = app.stream2.MoveProgressUiState
typealias r_2 = app.stream2.MoveReviewUiState
typealias a = app.stream2.BookableSessionsUiState
typealias D_2 = app.stream2.MoveTrainUiState

/** The program's loader. */
typealias z_2 = app.stream2.ProgramLoader2
