/*
 * Drives the real activity through its routes by text and semantics: About and Back, the year
 * list, an empty paper, taking and scoring a paper, and the review marks. Helpers open a paper,
 * choose options and submit, and each test starts from a fresh activity.
 */
package com.example.testapp

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class MainActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Sends a system Back through the activity's dispatcher, run on the UI thread.
     */
    private fun back() = rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }

    /**
     * index counts that session's buttons top to bottom, newest year first, so 0 is 2023 and 2023
     * - 2013 = 10 is 2013.
     */
    private fun openPaper(session: String, index: Int) {
        rule.onNodeWithText("Go to Questions Bank").performClick()
        rule.onAllNodesWithText(session)[index].performScrollTo().performClick()
    }

    // Chooses the option with this text on the card of question 1 or 2, the two cards composed at the top.
    private fun choose(text: String, question: Int) =
        rule.onAllNodes(hasText(text) and hasClickAction())[question - 1].performScrollTo().performClick()

    /**
     * Scrolls the one scrollable node until Submit is in view, then clicks it.
     */
    private fun submit() {
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Submit"))
        rule.onNodeWithText("Submit").performClick()
    }

    @Test
    fun aboutOpensAndBackReturnsHome() {
        rule.onNodeWithText("About Application").performScrollTo().performClick()
        rule.onNodeWithText("26 questions each", substring = true).assertIsDisplayed()
        back()
        rule.onNodeWithText("Go to Questions Bank").assertIsDisplayed()
    }

    @Test
    fun bankListsEveryYearNewestFirstWithBothSessions() {
        rule.onNodeWithText("Go to Questions Bank").performClick()
        // Matches nodes whose only text is four digits, which picks the year headings and no other
        // text.
        val years = rule.onAllNodes(SemanticsMatcher("a year") {
            it.config.getOrNull(SemanticsProperties.Text)?.singleOrNull()?.text?.matches(Regex("\\d{4}")) == true
        }).fetchSemanticsNodes().map { it.config[SemanticsProperties.Text].single().text }
        assertEquals((2023 downTo 2005).map { it.toString() }, years)
        // 19 buttons each: one per year from 2005 to 2023.
        rule.onAllNodesWithText("April").assertCountEquals(19)
        rule.onAllNodesWithText("September").assertCountEquals(19)
    }

    @Test
    fun emptyPaperShowsErrorAndBackReturnsToBank() {
        openPaper("September", 2023 - 2013)
        rule.onNodeWithText("not available", substring = true).assertIsDisplayed()
        back()
        rule.onNodeWithText("2013").assertIsDisplayed()
    }

    @Test
    fun takePaperScoreItAndGoHomeWithFreshState() {
        openPaper("April", 0)
        rule.onNodeWithText("April 2023, question 1").assertIsDisplayed()
        rule.onNodeWithText("Question 2").assertIsDisplayed()
        // One clickable D per card shows the first two cards are the ones composed, as choose
        // assumes.
        rule.onAllNodes(hasText("D") and hasClickAction()).assertCountEquals(2)
        choose("D", 1)
        choose("C", 2)
        // Choosing A replaces C on question 2, so two options stay selected.
        choose("A", 2)
        // A chosen option is selected twice: its row and its radio button.
        rule.onAllNodes(isSelected()).assertCountEquals(4)
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("April 2023, question 26"))
        submit()
        // 1 point: D is right on question 1, A is wrong on question 2, and the rest are
        // unanswered.
        rule.onNodeWithText("You scored 1").assertIsDisplayed()
        // Submit stays disabled once the paper is submitted.
        rule.onNodeWithText("Submit").assertIsNotEnabled()
        // Only the dialog's Home is clicked, as another Home node can be on the screen.
        rule.onNode(hasText("Home") and hasAnyAncestor(isDialog())).performClick()
        rule.onNodeWithText("Multiple choices questions bank").assertIsDisplayed()

        openPaper("April", 0)
        // No selection after Home shows clear() reset the shared view model.
        rule.onAllNodes(isSelected()).assertCountEquals(0)
        choose("D", 1)
        // Leaving by the screen's Home without submitting must reset just the same.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Home"))
        rule.onNodeWithText("Home").performClick()
        openPaper("April", 0)
        rule.onAllNodes(isSelected()).assertCountEquals(0)
    }

    @Test
    fun reviewMarksRightWrongAndMissedAnswers() {
        openPaper("April", 0)
        choose("D", 1)
        choose("A", 2)
        submit()
        rule.onNodeWithText("Review Test").performClick()
        rule.onNode(isDialog()).assertDoesNotExist()
        rule.onNode(hasText("D") and hasContentDescription("tick")).assertIsDisplayed()
        // The wrong choice is crossed and, as the paper is finished, disabled.
        rule.onNode(hasText("A") and hasContentDescription("cross")).assertIsNotEnabled()
        // Scrolling to C with a tick shows question 2's right answer is marked although A was
        // chosen.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("C") and hasContentDescription("tick"))
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("April 2023, question 3"))
        // Question 3 was left unanswered, and its right answer B is still ticked.
        rule.onNode(hasText("B") and hasContentDescription("tick")).assertExists()
    }
}
