/*
 * JPush common service subclass that adds no members and inherits all its behavior.
 */
package com.quamevex.apk.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
