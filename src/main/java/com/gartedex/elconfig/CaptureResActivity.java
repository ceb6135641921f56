package com.gartedex.elconfig;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * The QR scanner screen handed to IntentIntegrator.setCaptureActivity.
 */
public class CaptureResActivity extends CaptureActivity {
}
