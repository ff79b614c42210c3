/*
 * Unit test of scoring alone, calling TestViewModel directly on apr2023questionsList without any
 * UI.
 */
package com.example.testapp.ui

import com.example.testapp.data.apr2023questionsList
import org.junit.Assert.assertEquals
import org.junit.Test

class TestViewModelTest {
    private val choices = listOf("A", "B", "C", "D")

    @Test
    fun eitherIndexOfAMultipleAnswerCountsAndUnansweredNever() {
        val viewModel = TestViewModel()
        viewModel.startTest(apr2023questionsList)
        // Question 6 takes B or C; question 1 takes D.
        viewModel.onOptionSelected(5, emptyList(), "C", choices)
        // A misses question 1, so the score of 1 comes from question 6 alone.
        viewModel.onOptionSelected(0, emptyList(), "A", choices)
        viewModel.submit()
        assertEquals(1, viewModel.score)
        // startTest clears the earlier run, so this B is the only selection.
        viewModel.startTest(apr2023questionsList)
        viewModel.onOptionSelected(5, emptyList(), "B", choices)
        viewModel.submit()
        assertEquals(1, viewModel.score)
    }
}
