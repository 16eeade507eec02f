/*
 * Holds the channel id shared by channel registration and notification building.
 */
package smartservice.mx.fielderagent.service

const val CHANNEL_ID = "ChannelNotificationFielder"
