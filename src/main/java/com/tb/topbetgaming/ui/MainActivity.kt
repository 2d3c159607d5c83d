package com.tb.topbetgaming.ui

import android.app.Activity

/**
 * The launcher activity, also opened by tapping a push notification.
 */
class MainActivity : Activity()
