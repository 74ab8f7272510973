package navigation

/** The app graph's tab destinations. */
typealias Screen = app.navigation.Screen
