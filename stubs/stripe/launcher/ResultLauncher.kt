// The payment sheet's result launcher: the app's app.checkout.launcher.ResultLauncher under another name
package launcher

typealias ResultLauncher = app.checkout.launcher.ResultLauncher
