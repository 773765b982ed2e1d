// Adapter: androidx AppCompatActivity under an obfuscated name, with its obfuscated members: G is
// getSupportFragmentManager, F(callback, contract) is registerForActivityResult.
package f;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class d_2 extends AppCompatActivity implements androidx.lifecycle.t0_2 {
    public final FragmentManager G() {
        return getSupportFragmentManager();
    }

    public final <I, O> androidx.activity.result.d_2<I> F(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return new androidx.activity.result.d_2<>(registerForActivityResult(contract, callback));
    }
}
