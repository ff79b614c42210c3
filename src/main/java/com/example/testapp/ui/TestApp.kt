/*
 * Wires the screens into one navigation graph around a single TestViewModel: the bank hands a
 * paper to the view model, the test and review routes both read its state, and Home clears it. The
 * view model must be filled by startTest before the test route opens, since that route only reads
 * from it.
 */
package com.example.testapp.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

@Composable
fun TestApp(
    viewModel: TestViewModel = viewModel(),
    navController: NavHostController = rememberNavController()
) {
    // Clearing before popping means the next paper opened starts with no selections; inclusive =
    // false keeps Home itself and drops everything above it.
    val goHome: () -> Unit = {
        viewModel.clear()
        navController.popBackStack(TestAppScreens.HomeScreen.name, inclusive = false)
    }
    // Review replaces the test on the back stack, so Back from the review returns to the bank.
    val review: () -> Unit = {
        viewModel.review()
        navController.navigate(TestAppScreens.TestReviewScreen.name) {
            popUpTo(TestAppScreens.TestScreen.name) { inclusive = true }
        }
    }
    NavHost(navController = navController, startDestination = TestAppScreens.HomeScreen.name) {
        composable(TestAppScreens.HomeScreen.name) {
            HomeScreen(
                onGoToQuestionsBankButtonClicked = { navController.navigate(TestAppScreens.QuestionsBankScreen.name) },
                onGoToAboutAppScreenButtonClicked = { navController.navigate(TestAppScreens.AboutAppScreen.name) }
            )
        }
        composable(TestAppScreens.QuestionsBankScreen.name) {
            QuestionsBankScreen(onSessionButtonClicked = { paper ->
                if (paper.isEmpty()) {
                    navController.navigate(TestAppScreens.ErrorScreen.name)
                } else {
                    // startTest runs first so the test route's first frame already has this paper
                    // and one null selection per question.
                    viewModel.startTest(paper)
                    navController.navigate(TestAppScreens.TestScreen.name)
                }
            })
        }
        // Both routes draw the same TestScreen from the same view model state; only reviewTest
        // differs, so the review shows the answers the test left.
        listOf(TestAppScreens.TestScreen, TestAppScreens.TestReviewScreen).forEach { screen ->
            composable(screen.name) {
                TestScreen(
                    questions = viewModel.questions,
                    enableClickable = viewModel.enableClickable,
                    onOptionSelected = viewModel::onOptionSelected,
                    selectedOptions = viewModel.selectedOptions,
                    score = viewModel.score,
                    onSubmitButtonClicked = viewModel::submit,
                    onHomeButtonClicked = goHome,
                    onReviewTestButtonClicked = review,
                    testFinished = viewModel.testFinished,
                    reviewTest = screen == TestAppScreens.TestReviewScreen,
                    showAlertDialog = viewModel.showAlertDialog,
                    modifier = Modifier
                )
            }
        }
        composable(TestAppScreens.AboutAppScreen.name) { AboutAppScreen() }
        composable(TestAppScreens.ErrorScreen.name) { ErrorScreen() }
    }
}
