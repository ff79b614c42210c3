/*
 * Lists the app's screens, one constant per screen, including an error screen.
 */
package com.example.testapp.ui

enum class TestAppScreens {
    HomeScreen,QuestionsBankScreen,TestScreen,TestReviewScreen,AboutAppScreen,ErrorScreen
}
