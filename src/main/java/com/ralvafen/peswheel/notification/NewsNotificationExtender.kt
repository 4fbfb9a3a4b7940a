package com.ralvafen.peswheel.notification

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.ralvafen.peswheel.R

/** Gives a news push the app's colour and closes it once tapped. */
object NewsNotificationExtender : NotificationCompat.Extender {
    override fun extend(builder: NotificationCompat.Builder): NotificationCompat.Builder =
        builder.setColor(ContextCompat.getColor(builder.mContext, R.color.primary)).setAutoCancel(true)
}
