package app.streamhost

/** Opens the camera's [route] in the stream graph (the tab bar's camera actions). */
fun openCamera(navController: androidx.navigation.NavHostController, route: String) = navController.navigate(route)
