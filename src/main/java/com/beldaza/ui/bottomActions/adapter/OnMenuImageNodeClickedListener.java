/*
 * Receives MenuAdapter taps: onMenuUidSelected after a value node toggles, and onMenuNodeClicked
 * for every other node.
 */
package com.beldaza.ui.bottomActions.adapter;

import com.beldaza.data.source.database.dto.menu.GetMenuSettingsResponse;

public interface OnMenuImageNodeClickedListener {
    void onMenuNodeClicked(GetMenuSettingsResponse response);

    void onMenuUidSelected(GetMenuSettingsResponse response);
}
