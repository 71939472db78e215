package base;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;

/**
 * Sets the content view from getLayoutId(), binds the ButterKnife fields and then calls initUI,
 * which uses them.
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initUI(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract void initUI(Bundle savedInstanceState);
}
