/*
 * Checks that the diamond count and saved prompts come from the database. It closes the activity
 * after one generation, then launches a new one, which must show a balance of 9 and the prompt in
 * its history.
 */
package com.torrorix.aiartnew

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import org.junit.Test

class PersistenceTest : AppTest() {
    @Test
    fun countAndPromptRecordsSurviveARestart() {
        waitForText("10")
        generate("a quiet harbour")
        waitForText("9")
        rule.activityRule.scenario.close()
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText("9")
            rule.onNodeWithText("Turn your words into art").assertExists()
            promptFieldButton().performClick()
            waitForText("a quiet harbour")
        }
    }
}
