package onboarding

/** One page of OnBoardingActivity2: a Lottie file from the assets, a title and a text. */
data class OnBoardingPage(val lottieAsset: String, val title: String, val description: String)
