package com.beldaza.utils;

import com.yandex.metrica.YandexMetrica;

/**
 * Reports the app's events to AppMetrica.
 */
public class YandexMetrics {
    public static void sendEvent(String event) {
        YandexMetrica.reportEvent(event);
    }
}
