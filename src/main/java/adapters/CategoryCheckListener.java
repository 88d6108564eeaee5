package adapters;

import android.view.View;

import com.cg004.dgsiptvunitvtoppro.models.Categoria;

import java.util.HashSet;

/**
 * mode 0 is a click on the row and other modes are a click on the checkbox; both keep the
 * adapter's id set in step with the box.
 */
public final class CategoryCheckListener implements View.OnClickListener {
    public final int mode;
    public final MultiTypeAdapter adapter;
    public final adapters.CheckableHolder holder;
    public final Categoria category;

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                // Clique na linha: alterna o checkbox e atualiza a seleção
                boolean checked = this.holder.checkBox.isChecked();
                this.holder.checkBox.setChecked(!checked);
                HashSet selected = (HashSet) this.adapter.contextOrExtra;
                if (!checked) {
                    // Adding an id that is already in the set changes nothing.
                    selected.add(this.category.getId());
                } else {
                    selected.remove(this.category.getId());
                }
                break;
            }
            default: {
                // Clique no próprio checkbox: apenas sincroniza a seleção
                boolean checked = this.holder.checkBox.isChecked();
                HashSet selected = (HashSet) this.adapter.contextOrExtra;
                if (checked) {
                    selected.add(this.category.getId());
                } else {
                    selected.remove(this.category.getId());
                }
                break;
            }
        }
    }

    public CategoryCheckListener(MultiTypeAdapter adapter, CheckableHolder holder, Categoria category, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
        this.category = category;
    }
}
