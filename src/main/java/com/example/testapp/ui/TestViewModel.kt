/*
 * Keeps the answers, score and dialog flag for one paper in Compose state, so the screens redraw
 * when they change.
 */
package com.example.testapp.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.example.testapp.data.DataSource

/**
 * The state of the paper being taken, shared by the test and review routes.
 */
class TestViewModel : ViewModel() {
    var questions by mutableStateOf(emptyList<DataSource>())
        private set

    // One entry per question, null until an option is chosen.
    val selectedOptions = mutableStateListOf<Int?>()
    var score by mutableIntStateOf(0)
        private set
    var testFinished by mutableStateOf(false)
        private set

    // The options and Submit stay enabled until the paper is submitted.
    val enableClickable get() = !testFinished
    var showAlertDialog by mutableStateOf(false)
        private set

    /**
     * Resets every field, sizing selectedOptions to the paper so index i always matches question
     * i; clear() reuses it with an empty paper.
     */
    fun startTest(paper: List<DataSource>) {
        questions = paper
        selectedOptions.clear()
        selectedOptions.addAll(List(paper.size) { null })
        score = 0
        testFinished = false
        showAlertDialog = false
    }

    fun onOptionSelected(questionIndex: Int, answer: List<Int>, option: String, choicesList: List<String>) {
        // Stores the option's position in choicesList, so "C" in A, B, C, D is stored as 2; a
        // later choice overwrites the earlier one.
        selectedOptions[questionIndex] = choicesList.indexOf(option)
    }

    fun submit() {
        // A question counts when its stored index is among its answer indices; null is in no list,
        // so unanswered ones never count, while answer [1, 2] with 2 stored scores.
        score = questions.indices.count { selectedOptions[it] in questions[it].answer }
        testFinished = true
        showAlertDialog = true
    }

    fun review() {
        showAlertDialog = false
    }

    fun clear() = startTest(emptyList())
}
