// Stand-in under a minified name: androidx.compose.ui.text.font.GenericFontFamily (a d_2 holding the library's).
package a2

import androidx.compose.ui.text.font.GenericFontFamily

class i_2 internal constructor(real: GenericFontFamily) : d_2(real)
