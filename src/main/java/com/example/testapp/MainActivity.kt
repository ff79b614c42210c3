/*
 * Starts the app: when the activity is created it sets Compose content that draws the TestApp
 * navigation graph inside a Material theme and surface.
 */
package com.example.testapp

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import com.example.testapp.ui.TestApp

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { MaterialTheme { Surface { TestApp() } } }
    }
}
