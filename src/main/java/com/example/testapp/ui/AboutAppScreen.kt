/*
 * Shows a fixed, centred page of three texts describing the question bank and how a paper is
 * taken; it has no state or callbacks.
 */
package com.example.testapp.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun AboutAppScreen() {
    // spacedBy with CenterVertically puts 16 dp between the texts and centres the group as a whole
    // in the column.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = "Multiple choices questions bank", fontSize = 20.sp)
        // MainActivityTest finds this screen by the substring "26 questions each".
        Text(text = "The exam papers of the April and September sessions, 2005 to 2023, 26 questions each.")
        Text(text = "Pick a paper, choose an answer for each question and submit it to see your score, then review the right and wrong answers.")
    }
}
