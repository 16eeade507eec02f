/*
 * Receives push messages and, for those carrying a notification payload, calls
 * agentInfoRepository.addNotification(). It then asks RealTimeHelper to refresh a task, route or
 * group chosen from the data "type" and "id" fields, and shows a notification that opens
 * MainActivity. onCreate registers the notification channel and then injects the four fields,
 * which the other callbacks depend on. A new push token is sent to the server in a background
 * coroutine, but only while the preferences report a logged-in agent who is not offline.
 */
package smartservice.mx.fielderagent.service

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.data.AgentInfoRepository
import smartservice.mx.fielderagent.model.FirebaseTokenReq
import smartservice.mx.fielderagent.ui.MainActivity
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.RealTimeHelper

import timber.log.Timber

class FirebaseHelper : FirebaseMessagingService() {

    @Inject
    lateinit var agentApi: AgentApi

    @Inject
    lateinit var agentInfoRepository: AgentInfoRepository

    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    @Inject
    lateinit var realTimeHelper: RealTimeHelper

    override fun onCreate() {
        super.onCreate()
        createNotificationChannel()
        AndroidInjection.inject(this)
    }

    /**
     * Data-only messages have no notification payload, so they are ignored here and their type and
     * id never reach RealTimeHelper.
     */
    override fun onMessageReceived(remoteNotification: RemoteMessage) {
        Timber.d("remoteNotification")
        remoteNotification.notification?.let {
            agentInfoRepository.addNotification()
            Timber.tag("notificationThing").d("Notification")
            notification(remoteNotification, it.body)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d("Token $token")
        // The token is not kept anywhere in this class, so an update skipped while logged out or
        // offline is not retried by this code.
        if (appSharedPreferences.isLogin() && !appSharedPreferences.isOffline()) {
            GlobalScope.launch {
                try {
                    // The stored ids are strings converted with toLong. A missing or non-numeric
                    // value throws inside the try, and the catch only logs the stored ids.
                    agentApi.updateToken(
                        FirebaseTokenReq(
                            idAgent = appSharedPreferences.getSharedPreference("idUser").toLong(),
                            idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
                            token = token
                        )
                    )
                } catch (exception: Exception) {
                    Timber.e(
                        "idAgent: ${appSharedPreferences.getSharedPreference("idUser")}" +
                                " idAccount: ${appSharedPreferences.getSharedPreference("idAccount")}"
                    )
                }
            }
        }
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private fun notification(message: RemoteMessage, string: String?) {
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("section", 3)
        // From Android 12 (API 31) a PendingIntent must declare its mutability, hence
        // FLAG_IMMUTABLE. Request code 0 makes every notification reuse the same PendingIntent.
        val pendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_ONE_SHOT)
            }
        // A missing type or id becomes an empty string, and an empty type matches no branch below.
        val messageType = message.data["type"] ?: ""
        val messageId = message.data["id"] ?: ""
        Timber.d("Message: $messageType")
        // Branches are tested in order with contains, so a type such as "SERVICE_ROUTE" calls only
        // updateTask. A matched type whose id is empty or non-numeric throws from toLong before
        // the notification is built.
        when {
            messageType.contains("SERVICE") -> {
                realTimeHelper.updateTask(messageId.toLong())
            }
            messageType.contains("ROUTE") -> {
                realTimeHelper.updateRoute(messageId.toLong())

            }
            messageType.contains("GROUP") -> {
                realTimeHelper.updateGroup(messageId.toLong())
            }
        }
        val builder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setColor(Color.parseColor("#db2059"))
            .setContentTitle(message.notification?.title)
            .setContentText(string)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.fielder_small_icon)

        // Because the notification id is always 1, each new message replaces the previous
        // notification instead of adding another.
        with(NotificationManagerCompat.from(this)) {
            notify(1, builder.build())
        }
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26. Registering the same channel id again on a
        // later onCreate does not create a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.firebase_notification)
            val description = getString(R.string.firebase_notification_description)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(CHANNEL_ID, name, importance)
            channel.description = description

            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

}
