/*
 * Renders one card per year, in the order of questionsBankList, each with buttons for its two
 * sessions; a click passes that session's question list, unchanged and possibly empty, so the
 * caller decides where to go.
 */
package com.example.testapp.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.testapp.data.DataSource
import com.example.testapp.data.questionsBankList

/**
 * Every year of the bank with its two sessions; a session button hands that session's questions
 * to the caller.
 */
@Composable
fun QuestionsBankScreen(onSessionButtonClicked: (List<DataSource>) -> Unit) {
    // The column scrolls because it composes every year at once; tests reach the lower years with
    // performScrollTo.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(12.dp)
            .verticalScroll(state = rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // No sorting happens here, so the list's own order is the screen order; the bank test
        // expects 2023 down to 2005.
        questionsBankList.forEach { bank ->
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The year is its own Text node, which the bank test picks out as a node whose
                    // only text is four digits.
                    Text(text = bank.year.toString(), fontSize = 20.sp)
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly
                    ) {
                        // The label comes from the bank's session name, not from the questions, so
                        // an empty paper still shows a button.
                        Button(onClick = { onSessionButtonClicked(bank.aprilQuestions) }) {
                            Text(text = bank.aprilSession)
                        }
                        Button(onClick = { onSessionButtonClicked(bank.septemberQuestions) }) {
                            Text(text = bank.septemberSession)
                        }
                    }
                }
            }
        }
    }
}
