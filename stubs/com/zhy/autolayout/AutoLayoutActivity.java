// Stand-in for AutoLayout (not served): the AppCompat activity base that the app's screens extend.
package com.zhy.autolayout;

import android.support.v7.app.AppCompatActivity;

public class AutoLayoutActivity extends AppCompatActivity {
}
