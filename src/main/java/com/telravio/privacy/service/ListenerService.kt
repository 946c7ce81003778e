/*
 * Subclasses the platform notification listener service without overriding any callback.
 */
package com.telravio.privacy.service

import android.service.notification.NotificationListenerService

class ListenerService : NotificationListenerService() {
}
