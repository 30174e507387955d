package app.cards

/**
 * POI信息数据类
 * @param researchTip 提示值
 * @param researchPoi POI列表
 */
data class ResearchInfo(var researchTip: Int, var researchPoi: List<String>)
