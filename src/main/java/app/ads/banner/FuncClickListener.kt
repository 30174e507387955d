package app.ads.banner

fun interface FuncClickListener {

  fun onFuncClick(funcAlias: String)
}
