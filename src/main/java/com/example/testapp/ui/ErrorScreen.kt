/*
 * Shows a single centred message for a paper with no questions; TestApp routes here instead of
 * starting a test.
 */
package com.example.testapp.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ErrorScreen() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        contentAlignment = Alignment.Center
    ) {
        // emptyPaperShowsErrorAndBackReturnsToBank matches this message by the substring "not
        // available".
        Text(text = "The questions of this paper are not available.", fontSize = 18.sp)
    }
}
