package adapter

/** One language of LanguageSelectionActivity's list. */
data class LanguageItem(val languageName: String, val flagResId: Int, val languageCode: String) {
    var isSelected: Boolean = false
}
