package databinding

/** The sign-in screens' bindings under the names those screens import. */
typealias ActivitySignInBinding = app.databinding.SignInBindingBase
typealias AccountInactiveBottomSheetBinding = app.databinding.ResendActivationBinding
typealias ForgotPasswordBottomSheetBinding = app.databinding.RequestPasswordBinding
typealias ActivityElevateSignInBinding = app.databinding.ElevateSignInBaseBinding
