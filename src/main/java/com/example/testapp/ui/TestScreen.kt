/*
 * Renders a quiz screen in Jetpack Compose: a scrolling list of question cards with Home and
 * Submit buttons at the end, plus a final score dialog. The caller owns all state. It passes in
 * the questions, the selected option index for each question, the score and the display flags, and
 * it receives every user action through callbacks. Each question's position in the list travels
 * from TestScreen through QuestionCard into RadioGroup, which uses it to read selectedOptions and
 * to report a pick. The reviewTest flag swaps the radio buttons for tick and cross icons and tints
 * wrongly answered cards with the error colour.
 */
package com.example.testapp.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.testapp.R
import com.example.testapp.data.DataSource
import java.util.Locale

/**
 * selectedOptions needs an entry for every position in questions, because each card reads it by
 * index. enableClickable controls both option selection and the Submit button.
 */
@Composable
fun TestScreen(
    questions: List<DataSource>,
    enableClickable: Boolean,
    onOptionSelected: (Int, List<Int>, String, List<String>) -> Unit,
    selectedOptions: List<Int?>,
    score: Int,
    onSubmitButtonClicked: () -> Unit,
    onHomeButtonClicked: () -> Unit,
    onReviewTestButtonClicked: () -> Unit,
    testFinished: Boolean,
    reviewTest: Boolean,
    showAlertDialog: Boolean,
    modifier: Modifier
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LazyColumn(
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The list index becomes currentQuestion, so question order and selectedOptions order
            // must match.
            itemsIndexed(questions) { index, question ->
                QuestionCard(
                    question = question,
                    enableClickable = enableClickable,
                    onOptionSelected = onOptionSelected,
                    selectedOptions = selectedOptions,
                    currentQuestion = index,
                    reviewTest = reviewTest,
                    answer = question.answer
                )
            }

            // The buttons are the last lazy item, so they scroll with the questions and appear
            // only after the final card.
            item {
                testScreenButtons(
                    onHomeButtonClicked = onHomeButtonClicked,
                    onSubmitButtonClicked = onSubmitButtonClicked,
                    enableSubmitButton = enableClickable
                )
            }
        }
    }
    // This sits outside the Column, so the dialog overlays the list. It shows only while
    // testFinished and showAlertDialog are both true. It slides in sideways and shrinks to nothing
    // over 500 ms when either flag turns false.
    AnimatedVisibility(
        visible = testFinished && showAlertDialog,
        enter = slideInHorizontally(),
        exit = scaleOut(animationSpec = tween(durationMillis = 500), targetScale = 0f)
    ) {
        FinalScoreDialog(
            score = score,
            onHomeButtonClicked = onHomeButtonClicked,
            onReviewTestButtonClicked = onReviewTestButtonClicked
        )
    }
}

/**
 * Shows one question: its heading, text, optional image and choices. In review mode the card turns
 * the error colour when the stored selection is wrong.
 */
@Composable
fun QuestionCard(
    question: DataSource,
    enableClickable: Boolean,
    onOptionSelected: (Int, List<Int>, String, List<String>) -> Unit,
    selectedOptions: List<Int?>,
    currentQuestion: Int,
    reviewTest: Boolean,
    answer: List<Int>,
    modifier: Modifier = Modifier
) {
    val elevation = CardDefaults.cardElevation(defaultElevation = 32.dp)
    val shape = RoundedCornerShape(8.dp)

    // A null selection (no pick) is also not in the answer list, so unanswered questions are
    // tinted as wrong too. For example, with answer [2], a selection of 1 or null gives the error
    // colour and a selection of 2 keeps the default colours.
    val colors = if (reviewTest && selectedOptions[currentQuestion] !in question.answer) {
        CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.error)
    } else {
        CardDefaults.cardColors()
    }

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = shape,
        elevation = elevation,
        colors = colors,
        border = null
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.Start
        ) {
            // Both branches show the same heading style. In review mode the heading is wrapped in
            // a full-width row.
            if (!reviewTest) {
                Text(
                    text = stringResource(question.questionNumber),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold
                )
            } else {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(question.questionNumber),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
            Text(
                text = stringResource(question.question),
                fontSize = 16.sp,
                textAlign = TextAlign.Start
            )
            // The image appears only when imgResId is set. The row caps its height at 120 dp, and
            // ContentScale.Fit shrinks the 500 dp request to fit inside it.
            if (question.imgResId != null) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp)
                        .height(120.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(question.imgResId),
                        contentDescription = null,
                        modifier = Modifier.size(500.dp),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Fit
                    )
                }

            }
            RadioGroup(
                question.choices,
                enableClickable = enableClickable,
                onOptionSelected = onOptionSelected,
                selectedOptions = selectedOptions,
                currentQuestion = currentQuestion,
                answer = answer,
                reviewTest = reviewTest
            )
        }
    }
}

/**
 * questionChoices is a string resource id whose text holds every choice, joined by the ENDSTOP
 * marker. A choice's position in the parsed list is the index that is compared against
 * selectedOptions and answer.
 */
@Composable
fun RadioGroup(
    questionChoices: Int,
    enableClickable: Boolean,
    onOptionSelected: (Int, List<Int>, String, List<String>) -> Unit,
    selectedOptions: List<Int?>,
    currentQuestion: Int,
    answer: List<Int>,
    reviewTest: Boolean,
    modifier: Modifier = Modifier
) {
    val choicesList = mutableListOf<String>()
    val separator = "ENDSTOP"
    val choices = stringResource(questionChoices)
    // Each choice drops its leading label (text up to the first space) and gets a capitalised first letter
    for (s in choices.split(separator)) {
        // For example, the segment "a) blue" becomes "blue" here and "Blue" below. A segment with
        // no space is kept whole. If the marker is followed by a space, the segment starts with
        // that space, so only the space is removed and the label stays.
        val subString = s.substringAfter(" ")
        val choice = subString.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(
                Locale.ROOT
            ) else it.toString()
        }
        choicesList.add(choice)
    }
    Column(
        modifier = Modifier.selectableGroup(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Selection is matched with indexOf, which finds the first equal text. Two identical
        // choice texts therefore share one index and show as selected together.
        choicesList.forEach { option ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = choicesList.indexOf(option) == selectedOptions[currentQuestion],
                        enabled = enableClickable,
                        role = Role.RadioButton,
                        onClick = {
                            onOptionSelected(
                                currentQuestion,
                                answer,
                                option,
                                choicesList
                            )
                        }
                    )
                    .padding(start = 4.dp, top = 12.dp),
                verticalAlignment = Alignment.CenterVertically,

                ) {

                // Review icons follow this order: a chosen correct option gets a tick, a chosen
                // wrong option gets a cross, an unchosen correct option gets a tick, and anything
                // else gets an empty circle. For example, with answer [2] and selection 1, row 1
                // shows a cross, row 2 a tick and the other rows empty circles.
                if (reviewTest) {
                    if (choicesList.indexOf(option) in answer &&
                        (choicesList.indexOf(option) == selectedOptions[currentQuestion])
                    ) {
                        Icon(
                            imageVector = Icons.Default.CheckCircle,
                            contentDescription = "tick"
                        )
                    } else if (choicesList.indexOf(option) == selectedOptions[currentQuestion] &&
                        choicesList.indexOf(option) !in answer
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.cancel_24px),
                            contentDescription = "cross"
                        )
                    } else if (choicesList.indexOf(option) in answer) {
                        Icon(
                            imageVector = Icons.Default.CheckCircle,
                            contentDescription = "tick"
                        )
                    } else {
                        Icon(
                            painter = painterResource(id = R.drawable.radio_button_unchecked_24px),
                            contentDescription = null
                        )
                    }
                } else {
                    // Outside review mode, the button fires the same callback as the row, so
                    // tapping either one records the same pick.
                    RadioButton(
                        selected = (choicesList.indexOf(option) == selectedOptions[currentQuestion]),
                        onClick = {
                            onOptionSelected(
                                currentQuestion,
                                answer,
                                option,
                                choicesList
                            )
                        },
                        enabled = enableClickable
                    )
                }
                Text(
                    text = option,
                    modifier = Modifier.padding(start = 16.dp),
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
    }
}

/**
 * Tapping outside the dialog or pressing back calls onReviewTestButtonClicked, so dismissing it
 * acts like choosing Review Test. The score is formatted into the you_scored string resource.
 */
@Composable
private fun FinalScoreDialog(
    score: Int,
    onHomeButtonClicked: () -> Unit,
    onReviewTestButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    AlertDialog(
        onDismissRequest = onReviewTestButtonClicked,
        title = {
            Text(text = "Test Completed")
        },
        modifier = modifier,
        dismissButton = {
            TextButton(
                onClick = onHomeButtonClicked
            ) {
                Text(text = "Home")
            }
        },
        confirmButton = {
            TextButton(
                onClick = onReviewTestButtonClicked
            ) {
                Text(text = "Review Test")
            }
        },
        text = {
            Text(text = stringResource(R.string.you_scored, score))
        })
}

/**
 * Home is always enabled. Submit follows enableSubmitButton, which TestScreen feeds from
 * enableClickable, so Submit turns off whenever option selection is turned off.
 */
@Composable
fun testScreenButtons(
    onHomeButtonClicked: () -> Unit,
    onSubmitButtonClicked: () -> Unit,
    enableSubmitButton: Boolean
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        Button(onClick = onHomeButtonClicked) {
            Text(text = "Home")
        }
        Button(onClick = onSubmitButtonClicked, enabled = enableSubmitButton) {
            Text(text = "Submit")
        }
    }
}
