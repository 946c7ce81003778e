package unnamed

/** A feature behind the unlock dialog. */
enum class FeatureType { PASS_WORD, CHANGE_ICON, PHOTO }

/** A place where the reward dialog asks for an ad. */
enum class AdPlacement { ADD_APP }

/** The title and items of an action dialog; item n reports which = n + 1. */
class DialogOptions(val title: String = "应用操作", val items: Array<String> = arrayOf("刷新", "移除"))
