/*
 * Layer factory that forwards to a replaceable delegate and records each layer it creates so they
 * can be released together. createLayer appends to records. flush releases every recorded layer
 * through the current delegate. setDelegate flushes before swapping, so layers made by one
 * delegate go back to that delegate.
 */
package draw;

import errors.Failures;

import graphics.LayerFactory;

import layer.DrawLayer;

import store.MutableRecordList;
import store.RecordLists;

public final class GraphicsContextHolder implements LayerFactory {
    public LayerFactory delegate;
    public MutableRecordList records;

    @Override
    public final void releaseLayer(DrawLayer layer) {
        LayerFactory factory = this.delegate;
        if (factory != null) {
            factory.releaseLayer(layer);
        }
    }

    @Override
    public final DrawLayer createLayer() {
        DrawLayer layer;
        LayerFactory factory = this.delegate;
        if (factory != null) {
            layer = factory.createLayer();
        } else {
            // Failures.fail comes first. If it returns, throw null raises a NullPointerException,
            // so no layer is ever returned or recorded without a delegate.
            Failures.fail("GraphicsContext not provided");
            throw null;
        }
        MutableRecordList list = this.records;
        // The list is created lazily with capacity 1 on the first layer, so a holder that never
        // creates a layer allocates no list.
        if (list == null) {
            Object[] emptyArray = RecordLists.EMPTY_ARRAY;
            MutableRecordList newList = new MutableRecordList(1);
            newList.add(layer);
            this.records = newList;
        } else {
            list.add(layer);
        }
        return layer;
    }

    public final LayerFactory getDelegate() {
        return this.delegate;
    }

    public final void setDelegate(LayerFactory factory) {
        // Flushing before the assignment is what routes existing layers to the outgoing delegate
        // rather than the new one.
        flush();
        this.delegate = factory;
    }

    // releases every layer created so far and forgets them
    public final void flush() {
        // Only the first size entries of the backing array are live. If the delegate is null,
        // releaseLayer does nothing, yet the list is still cleared.
        MutableRecordList list = this.records;
        if (list != null) {
            Object[] content = list.content;
            int size = list.size;
            for (int i = 0; i < size; i++) {
                releaseLayer((DrawLayer) content[i]);
            }
            list.clear();
        }
    }
}
