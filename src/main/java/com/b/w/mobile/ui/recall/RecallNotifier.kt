package com.b.w.mobile.ui.recall

import coil.request.ImageRequest
import coil.request.SuccessResult as ImageSuccess
import com.b.w.mobile.ui.core.R
import tracking.AppLogger
import AdTracker2.Logger as AdTracker2
import app.ads.util.StringDecoder
import model.RecallStyleData
import prompt.PromptState

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import kotlin.random.Random

object RecallNotifier {

    @JvmField
    val CHANNEL_ID = StringDecoder.decode(
        "",
        ""
    )

    @JvmField
    val REQUEST_CODE_BASE = Random.nextInt(10000, 10500)

    suspend fun showNotification(context: Context, style: RecallStyleData, sceneName: String) {
        AdTracker2.tag(StringDecoder.decode("", ""))
            .log(StringDecoder.decode("", "") + style)
        val pushId = hashOf(style.id ?: " ")
        val remoteViews = when {
            style.id?.startsWith(StringDecoder.decode("", "")) == true -> {
                buildImageViews(context, style, pushId, sceneName)
            }

            style.id?.startsWith(StringDecoder.decode("", "")) == true -> {
                buildTextViews(context, style, pushId, sceneName)
            }

            else -> null
        }
        if (remoteViews != null) {
            val notificationManager = NotificationManagerCompat.from(context)
            val notificationsEnabled = notificationManager.areNotificationsEnabled()
            if (notificationsEnabled) {
                AppLogger.recordEvent(StringDecoder.decode("", "") + style.id + "_" + sceneName)
                AppLogger.recordEvent(StringDecoder.decode("", ""))
            } else {
                AppLogger.recordEvent(StringDecoder.decode("", "") + style.id + "_" + sceneName + StringDecoder.decode("", ""))
                AppLogger.recordEvent(StringDecoder.decode("", ""))
            }
            createChannel(notificationManager)
            val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(style.titles?.random())
                .setContentText(style.texts?.random())
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCustomContentView(remoteViews)
                .setCustomHeadsUpContentView(remoteViews)
                .setCustomBigContentView(remoteViews)
                .setAutoCancel(true)
                .setSmallIcon(com.b.w.mobile.ui.core.R.mipmap.A3298Annnnn)
                .setFullScreenIntent(createContentIntent(context, style, pushId, sceneName), true)
            if (style.id?.startsWith(StringDecoder.decode("", "")) == true) {
                builder.setStyle(NotificationCompat.BigPictureStyle())
            }
            AdTracker2.tag(StringDecoder.decode("", ""))
                .log(StringDecoder.decode("", "") + pushId)
            notificationManager.notify(
                pushId,
                builder.build()
            )
            val currentTime = SystemClock.elapsedRealtime()
            PromptState.lastTime = currentTime
            PromptState.times[style.id!!] = currentTime
        }
    }

    suspend fun buildImageViews(
        context: Context,
        style: RecallStyleData,
        pushId: Int,
        sceneName: String
    ): RemoteViews {
        val loader = ImageLoaders.get(context)
        val request = ImageRequest.Builder(context)
            .setUrl(style.imageUrl)
            .cacheOnDisk(false)
            .build()
        val result = loader.load(request)
        val bitmap = when (result) {
            is ImageSuccess -> {
                (result.drawable as BitmapDrawable).bitmap
            }

            else -> null
        }
        val remoteViews = RemoteViews(context.packageName, R.layout.A460yy8yyAy)
        if (bitmap != null) {
            remoteViews.setImageViewBitmap(R.id.A3298Annnnn, bitmap)
        }
        val pendingIntent = createContentIntent(context, style, pushId, sceneName)
        remoteViews.setOnClickPendingIntent(R.id.A3298Annnnn, pendingIntent)
        return remoteViews
    }

    fun buildTextViews(
        context: Context,
        style: RecallStyleData,
        pushId: Int,
        sceneName: String
    ): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.A499ddd8ddA)
        remoteViews.setTextViewText(R.id.A532A8eeeee, style.titles?.random())
        remoteViews.setTextViewText(R.id.A499ddd8ddA, style.texts?.random())
        val pendingIntent = createContentIntent(context, style, pushId, sceneName)
        remoteViews.setOnClickPendingIntent(R.id.A460yy8yyAy, pendingIntent)
        return remoteViews
    }

    fun ensureChannel(context: Context) {
        val notificationManager = NotificationManagerCompat.from(context)
        createChannel(notificationManager)
    }

    fun createChannel(notificationManager: NotificationManagerCompat) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        if (notificationManager.getNotificationChannel(CHANNEL_ID) != null) {
            return
        }

        val channel = NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH)

        channel.setSound(
            Settings.System.DEFAULT_NOTIFICATION_URI, // 设置默认通知声音
            Notification.AUDIO_ATTRIBUTES_DEFAULT
        )
        channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)

        notificationManager.createNotificationChannel(channel)
    }

    fun createContentIntent(
        context: Context,
        style: RecallStyleData,
        pushId: Int,
        sceneName: String
    ): PendingIntent {
        val intent = Intent(context.packageName + StringDecoder.decode("", ""))
        var flags = PendingIntent.FLAG_UPDATE_CURRENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags or PendingIntent.FLAG_IMMUTABLE
        }
        intent.putExtra(StringDecoder.decode("", ""), style.pushId + "_" + sceneName  + "_" + style.id)
        intent.putExtra(StringDecoder.decode("", ""), pushId)
        return PendingIntent.getActivity(context, SystemClock.elapsedRealtime().toInt(), intent, flags)
    }

    fun hashOf(str: String): Int {
        var hash = 1
        for (i in str.indices) {
            hash = (hash xor ((str[i].code * (i + 1)) shl (i % 16))) * 31
        }
        return (hash and 0x7FFFFFFF) % REQUEST_CODE_BASE
    }
}
