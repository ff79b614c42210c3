/*
 * Renders the quiz app's start screen: a primary-coloured banner with a title, then two buttons
 * that pass taps to the two callbacks the caller supplies. The composable keeps no state of its
 * own beyond the scroll position, so what a tap does is up to whoever provides the lambdas.
 */
package com.example.testapp.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun HomeScreen(
    onGoToQuestionsBankButtonClicked: () -> Unit,
    onGoToAboutAppScreenButtonClicked: () -> Unit
) {

    // Padding is applied before verticalScroll, so the 12 dp inset stays fixed while the content
    // scrolls inside it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(12.dp)
            .verticalScroll(state = rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(modifier = Modifier.weight(weight = 1f))

        // The Box has no size modifier, so its content sets the banner's height: 120 + 60 + 80 =
        // 260 dp of spacers plus the card and the title text.
        Box(
            modifier = Modifier.background(MaterialTheme.colorScheme.primary),
            contentAlignment = Alignment.Center
        ) {

            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(height = 120.dp))

                Card(modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = 4.dp),
                    shape = RoundedCornerShape(28.dp),
                    elevation = CardDefaults.cardElevation(defaultElevation = 32.dp)
                ) {}

                Spacer(modifier = Modifier.height(height = 60.dp))

                // The title uses onPrimary so that it contrasts with the primary banner
                // background, whatever colours the theme sets.
                Text(text="Multiple choices questions bank",color=MaterialTheme.colorScheme.onPrimary,fontSize=20.sp)

                Spacer(modifier = Modifier.height(height = 80.dp))

            }
        }

        Spacer(modifier=Modifier.weight(weight=1f))

        // Both buttons only invoke the lambda they are given and do not navigate by themselves.
        Button(onClick=onGoToQuestionsBankButtonClicked,
            modifier=Modifier.padding(all=32.dp)
        ) {
            Text(text="Go to Questions Bank",fontSize=18.sp)
        }

        Spacer(modifier=Modifier.weight(weight=0.5f))

        Button(onClick=onGoToAboutAppScreenButtonClicked,
            modifier=Modifier.padding(all=0.dp)
        ) {
            Text(text = "About Application",fontSize=15.sp,
                modifier=Modifier.padding(all=0.dp)
            )


        }
    }
}


@Preview(showBackground=true)
@Composable
fun HomeScreenPreview() {

    // Empty lambdas let the preview render without any navigation set up, so clicks do nothing
    // there.
    HomeScreen(onGoToQuestionsBankButtonClicked={},
        onGoToAboutAppScreenButtonClicked={})

}
