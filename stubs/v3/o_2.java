// Stand-in under a minified name for androidx.lifecycle.MutableLiveData (lifecycle runtime): hands on to it.
package v3;

import androidx.lifecycle.MutableLiveData;

public class o_2<T> extends MutableLiveData<T> {
    public o_2() {
    }
}
