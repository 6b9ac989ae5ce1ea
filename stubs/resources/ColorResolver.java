// Stand-in under an invented name: ColorResources' colorResource (resolve: a colour resource as a packed Compose
// colour), handed on through i/c_2.
package resources;

import androidx.compose.runtime.Composer;

public final class ColorResolver {
    private ColorResolver() {}

    public static long resolve(int id, Composer composer) {
        return i.c_2.h(id, composer);
    }
}
