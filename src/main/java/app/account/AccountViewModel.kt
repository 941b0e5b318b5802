package app.account

/** The account screens' view model (login, update, delete) is LoginViewModel under this name. */
typealias AccountViewModel = LoginViewModel
