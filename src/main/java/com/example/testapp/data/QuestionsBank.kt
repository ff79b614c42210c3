/*
 * Defines the question data: each question as string resource ids with its correct option indices
 * and an optional image, and each year with two named session papers.
 */
package com.example.testapp.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class DataSource(
    @StringRes val questionNumber: Int,
    @StringRes val question: Int,
    @StringRes val choices: Int,
    val answer: List<Int>,
    @DrawableRes val imgResId: Int? = null
)

data class QuestionsBank(
    val year: Int,
    val aprilSession: String,
    val septemberSession: String,
    val aprilQuestions: List<DataSource>,
    val septemberQuestions: List<DataSource>
)
