/*
 * Named text composables, each tied to one Material 3 typography role, some of them with a heavier
 * weight. Each public function only chooses a TextStyle from MaterialTheme.typography and passes
 * it to the private StyledText, together with the caller's text, modifier, colour and alignment.
 * The sizes therefore follow whichever MaterialTheme encloses the call, and changing the
 * typography there restyles every caller at once. Callers usually pass only the text: the defaults
 * leave the modifier empty, the colour unspecified and the alignment unset.
 */
package com.torrorix.aiartnew.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/**
 * This is the one place where the chosen style reaches Text. Color.Unspecified and a null
 * textAlign let Text fall back to the style's and the surrounding content's own colour and
 * alignment.
 */
@Composable
private fun StyledText(text: String, modifier: Modifier, color: Color, textAlign: TextAlign?, style: TextStyle) =
    Text(text = text, modifier = modifier, color = color, textAlign = textAlign, style = style)

@Composable
fun HeaderExtraLargeText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null) =
    StyledText(text, modifier, color, textAlign, MaterialTheme.typography.headlineLarge.copy(fontWeight = FontWeight.Bold))

@Composable
fun H500Text(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null) =
    StyledText(text, modifier, color, textAlign, MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.SemiBold))

@Composable
fun SubHeaderMediumText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null) =
    StyledText(text, modifier, color, textAlign, MaterialTheme.typography.titleMedium)

@Composable
fun BodyLargeText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null) =
    StyledText(text, modifier, color, textAlign, MaterialTheme.typography.bodyLarge)

@Composable
fun BodyMediumText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null) =
    StyledText(text, modifier, color, textAlign, MaterialTheme.typography.bodyMedium)

/**
 * Same size as BodyMediumText, made bold to add emphasis inside body copy.
 */
@Composable
fun BodyMediumStrongText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null) =
    StyledText(text, modifier, color, textAlign, MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold))

@Composable
fun BodySmallStrongText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null) =
    StyledText(text, modifier, color, textAlign, MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold))
