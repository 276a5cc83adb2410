package com.belsatra.activity;

import android.content.Intent;

/**
 * The scanner that every live scan starts. It is ZBarScanQRActivity under the names its callers
 * use: the "zxing" mode and its extras become that screen's "atystate" and extras. Home's scan
 * ("plant") also takes a web-portal log-in code ("...sid=&lt;sid&gt;") to WebLoginActivity, and a scan
 * started with the zxing SCAN action hands the code back as "ResultQRCode".
 */
public class CaptureActivity extends ZBarScanQRActivity {

    @Override
    public void handleIntent() {
        super.handleIntent();
        Intent intent = getIntent();
        String mode = intent.getStringExtra("zxing");
        if ("coll_change".equals(mode)) {
            intent.putExtra("atystate", "changecoll");
            intent.putExtra("collid", intent.getStringExtra("coll_change_coll_id"));
            intent.putExtra("oldSn", intent.getStringExtra("coll_change_old_sn"));
        } else if ("stacoll".equals(mode)) {
            intent.putExtra("atystate", "stacoll");
            intent.putExtra("stationid", intent.getStringExtra("plant_detail_id"));
            intent.putExtra("local", intent.getStringExtra("plant_detail_local"));
        } else if ("all_search".equals(mode)) {
            intent.putExtra("atystate", "allsearch");
        } else if ("plant".equals(mode) || "home_add_coll".equals(mode)) {
            intent.putExtra("atystate", "coll");
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        if (result != null && "com.google.zxing.client.android.SCAN".equals(getIntent().getAction())) {
            setResult(RESULT_OK, new Intent().putExtra("ResultQRCode", result));
            finish();
        } else if (result != null && result.contains("sid=") && "plant".equals(getIntent().getStringExtra("zxing"))) {
            Intent intent = new Intent(this, WebLoginActivity.class);
            intent.putExtra("sid", result.substring(result.indexOf("sid=") + 4));
            startActivity(intent);
            finish();
        } else {
            super.onScanQRCodeSuccess(result);
        }
    }
}
