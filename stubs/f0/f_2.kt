// Stand-in under a minified name: androidx.compose.foundation.shape.RoundedCornerShape (a real Shape handing on to
// the library's).
package f0

import androidx.compose.ui.graphics.Shape

class f_2(val real: Shape) : Shape by real
