package unnamed

/** A row of a list with several row types; [data] belongs to [itemType]. */
class MultiItemBean(val itemType: Int, val data: Any)
