package adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.navigation.ActivityTarget;

import com.cg004.iptvplayer.R;
import com.cg004.dgsiptvunitvtoppro.models.Categoria;
import com.cg004.dgsiptvunitvtoppro.models.Filme;
import com.cg004.dgsiptvunitvtoppro.models.Serie;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

// Este adaptador pode lidar com vários tipos de itens (Serie, Filme, Categoria, String, etc.)
public final class MultiTypeAdapter extends RecyclerView.Adapter {
    /**
     * Fixed per instance, this picks the item class, the holder class and what contextOrExtra
     * holds: 0 poster URLs, 1 Categoria with checkboxes, 2 image URLs, 3 Filme, and any other
     * value Serie.
     */
    public final int viewType;
    public Object contextOrExtra; // Context, Set de IDs ou callback de clique, dependendo do tipo
    public List items;

    /**
     * Defaults to type 2 but leaves items and contextOrExtra null. Both must be set before the
     * adapter is attached, since type 2 calls items.size() directly.
     */
    public MultiTypeAdapter() {
        super();
        this.viewType = 2;
    }

    // Construtor genérico
    // Parâmetros:
    // 1. List de itens
    // 2. Context (tipo 2) ou callback de clique (tipos 3 e seguintes)
    // 3. Tipo do adaptador
    public MultiTypeAdapter(ArrayList items, Object extra, int type) {
        super();
        this.viewType = type;
        // The list is kept by reference, unlike in the category constructor. For types 3 and above
        // the extra is cast to ActivityTarget when binding, so any other object throws ClassCastException.
        this.items = items;
        this.contextOrExtra = extra;
    }

    // Construtor para a lista de pôsteres (tipo 0)
    public MultiTypeAdapter(Context context, ArrayList items) {
        super();
        this.viewType = 0;
        this.contextOrExtra = context;
        this.items = items;
    }

    // Construtor para a lista de categorias com checkbox (tipo 1)
    // Parâmetros:
    // 1. Lista original
    // 2. IDs das categorias marcadas
    public MultiTypeAdapter(ArrayList items, Set adultCategories) {
        super();
        this.viewType = 1;
        // The list and the id set are both copied, so the call below and the checkbox changes
        // never touch the caller's collections.
        this.items = new ArrayList(items); // Cria cópia
        // It must stay a HashSet, because onBindViewHolder casts contextOrExtra to HashSet.
        this.contextOrExtra = new HashSet(adultCategories);

        this.items.removeIf(new SpecialCategoryFilter());
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                // Pôsteres
                // Only type 0 tolerates a null list, returning 0. Every other type throws
                // NullPointerException.
                return this.items != null ? this.items.size() : 0;
            case 1:
                // Categorias
                return this.items.size();
            case 2:
                // Imagens por URL ou recurso
                return this.items.size();
            case 3:
                // Filmes
                return this.items.size();
            default:
                // Séries
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                // Pôster com transição
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                String posterUrl = (String) this.items.get(position);

                com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with((Context) this.contextOrExtra).load(posterUrl).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).centerCrop().error(R.drawable.erro_poster).placeholder(R.drawable.placeholder_poster);
                request.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).into(imageViewHolder.poster);
                return;
            case 1:
                // Categoria com checkbox
                CheckableHolder checkableHolder = (CheckableHolder) holder;
                Categoria categoria = (Categoria) this.items.get(position);
                checkableHolder.nameView.setText(categoria.getNome());
                // Checked state is recomputed from the id set on every bind, so a recycled holder
                // never keeps another category's state.
                checkableHolder.checkBox.setChecked(((HashSet) this.contextOrExtra).contains(categoria.getId())); // Usa o campo extra (Set<String>)
                // Kind 0 marks a click on the row and kind 1 a click on the checkbox itself.
                checkableHolder.itemView.setOnClickListener(new CategoryCheckListener(this, checkableHolder, categoria, 0));
                checkableHolder.checkBox.setOnClickListener(new CategoryCheckListener(this, checkableHolder, categoria, 1));
                return;
            case 2:
                // Imagem por URL ou recurso do app
                ImageViewHolder imageViewHolder2 = (ImageViewHolder) holder;
                String url = (String) this.items.get(position);

                if (url.startsWith("android.resource://")) {
                    com.bumptech.glide.Glide.with((Context) this.contextOrExtra).load(Uri.parse(url)).into(imageViewHolder2.poster);
                } else {
                    com.bumptech.glide.Glide.with((Context) this.contextOrExtra).load(url).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(imageViewHolder2.poster);
                }
                return;
            case 3:
                // Filmes
                MovieViewHolder movieViewHolder = (MovieViewHolder) holder;
                Filme item = (Filme) this.items.get(position);
                com.bumptech.glide.Glide.with(movieViewHolder.itemView.getContext()).load(item.getCapaUrl()).placeholder(R.drawable.placeholder_capa).error(R.drawable.erro_img_capas).into(movieViewHolder.poster);
                // Kind 5 is used for movies and 6 for series. The context comes from the item
                // view, because contextOrExtra holds the click callback for these types.
                movieViewHolder.itemView.setOnClickListener(new MultiClickListener((ActivityTarget) this.contextOrExtra, item, 5));
                return;
            default:
                // Séries
                SerieViewHolder serieViewHolder = (SerieViewHolder) holder;
                Serie serie = (Serie) this.items.get(position);
                com.bumptech.glide.Glide.with(serieViewHolder.itemView.getContext()).load(serie.getCapaUrl()).placeholder(R.drawable.placeholder_capa).error(R.drawable.erro_img_capas).into(serieViewHolder.poster);
                serieViewHolder.itemView.setOnClickListener(new MultiClickListener((ActivityTarget) this.contextOrExtra, serie, 6));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                // Pôsteres
                View inflateView = LayoutInflater.from(parent.getContext()).inflate(R.layout.poster_card_item, parent, false);
                ImageViewHolder imageViewHolder = new ImageViewHolder(inflateView);
                imageViewHolder.poster = inflateView.findViewById(R.id.imgPoster);
                return imageViewHolder;
            case 1:
                // Categorias
                View inflateView2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_list_item, parent, false);
                CheckableHolder checkableHolder = new CheckableHolder(inflateView2);
                checkableHolder.nameView = inflateView2.findViewById(R.id.txt_category_name);
                checkableHolder.checkBox = inflateView2.findViewById(R.id.checkbox);
                return checkableHolder;
            case 2:
                // Imagens por URL ou recurso
                View inflateView3 = LayoutInflater.from((Context) this.contextOrExtra).inflate(R.layout.item_serie_highlighted, parent, false);
                ImageViewHolder imageViewHolder2 = new ImageViewHolder(inflateView3);
                imageViewHolder2.poster = inflateView3.findViewById(R.id.imgHighlight);
                return imageViewHolder2;
            case 3:
                // Filmes
                return new MovieViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filme, parent, false));
            default:
                // Séries
                return new SerieViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filme, parent, false));
        }
    }
}
