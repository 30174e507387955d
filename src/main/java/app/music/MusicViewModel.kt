package app.music

import android.app.Application
import app.base.BaseViewModel

/**
 * 音乐模块
 */
class MusicViewModel(application: Application) : BaseViewModel(application) {

}
