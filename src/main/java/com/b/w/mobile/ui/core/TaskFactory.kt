/*
 * Gathers the package's top-level user-state and dialog functions behind one object, and names
 * that object with many type aliases, so a caller using any of those names reaches the same code.
 * Most members just forward: the coin, reward, cash and state creators each lead to one top-level
 * function.
 */
package com.b.w.mobile.ui.core

import androidx.fragment.app.FragmentActivity
import app.base.BaseBindingDialogFragment
import app.base.ModelHolder
import app.cancel.LoginHelper
import app.reward.dialog.BaseRewardFragment

/**
 * The router's functions (DialogRouter.kt) under the object names the screens call them by;
 * the other names are aliases of this one object.
 */
object TaskFactory {
    /**
     * The JVM getter is renamed so it does not clash with the getUserState function declared
     * below.
     */
    @get:JvmName("userStateValue")
    val userState: String? get() = getUserState()

    val userInfo get() = LoginHelper.userInfo

    /**
     * The package-qualified name makes the call reach the top-level function, not this member
     * itself.
     */
    fun getUserState(): String? = com.b.w.mobile.ui.core.getUserState()

    fun getUserLevel(): String? = com.b.w.mobile.ui.core.getUserLevel()

    fun createCoinTask(coinNum: Int): BaseRewardFragment<*> = com.b.w.mobile.ui.core.createCoinTask(coinNum)

    fun createCoinDialog(coinNum: Int): BaseRewardFragment<*> = createCoinTask(coinNum)

    fun coinDialog(coinNum: Int): BaseRewardFragment<*> = createCoinTask(coinNum)

    fun createRewardDialog(taskPosition: String): BaseRewardFragment<*> = createNoviceTask(taskPosition)

    fun createRewardFragment(taskPosition: String): BaseRewardFragment<*> = createNoviceTask(taskPosition)

    fun createCashTask(cashNum: String?): BaseBindingDialogFragment<*> = com.b.w.mobile.ui.core.createCashTask(cashNum)

    fun withdrawSuccessDialog(cashNum: String?): BaseBindingDialogFragment<*> = createCashTask(cashNum)

    fun createPromoTask(): BaseBindingDialogFragment<*> = createDefaultDialog()

    fun createTaskDialog(): ModelHolder<*> = createStateTask()

    fun handleActivity(activity: FragmentActivity) = showDialogForState(activity)
}

/**
 * Each alias below is another name for this same object and adds no members.
 */
typealias UiUtils = TaskFactory
typealias AppState = TaskFactory
typealias UserManager = TaskFactory
typealias CoreUtils = TaskFactory
typealias UserTaskProvider = TaskFactory
typealias RewardDialogs = TaskFactory
typealias CoreDialogs = TaskFactory
typealias CoinDialogFactory = TaskFactory
typealias CoreTasks = TaskFactory
typealias UserStateHolder = TaskFactory

/** `createCoinTask` / `createNoviceTask` under the name the reward screens import. */
fun createRewardDialog(coinNum: Int): BaseRewardFragment<*> = createCoinTask(coinNum)

/**
 * An overload chosen by parameter type: a String position goes to the novice task, while an Int
 * count goes to the coin task.
 */
fun createRewardDialog(taskPosition: String): BaseRewardFragment<*> = createNoviceTask(taskPosition)
