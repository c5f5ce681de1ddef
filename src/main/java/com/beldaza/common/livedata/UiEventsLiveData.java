package com.beldaza.common.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * Carries a view model's string event keys ("profile_request_error_network", ...) to its screen.
 */
public class UiEventsLiveData extends MutableLiveData<String> {
}
