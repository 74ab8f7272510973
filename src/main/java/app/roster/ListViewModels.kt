package app.roster

/** The editable event list of the photo import. */
typealias EventListViewModel = PhotoImportViewModel

/** The editable member list of the roster photo import. */
typealias MemberListViewModel = SettingsViewModel
