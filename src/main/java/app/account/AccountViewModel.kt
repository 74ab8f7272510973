package app.account

/** The stream organization's account view-model, under the name the action files use. */
typealias AccountViewModel = account.AccountViewModel
