/*
 * Keeps SolverNode entries ordered by id, each with a nine-float vector, and merges one node's
 * content into them. propagate walks content.table and scales content.node's vector by each row's
 * weight into the listed nodes. Nodes already queued have the scaled vector added and leave their
 * queue when it cancels to zero; other nodes take the scaled vector and are inserted here.
 * content.node is then removed. findBest picks an entry by comparing vectors from index 8 down,
 * and propagate, toString and findBest all overwrite the shared cursor.
 */
package solver;

import androidx.work.impl.model.throws__2;

import java.util.Arrays;

import access.NodeRef;
import sorting.ByIdComparator;

public final class SearchQueue extends ModelItemContent {
    /**
     * Count of live slots in entries; after removeEntry, the slot at size can still hold a stale
     * reference.
     */
    public int size;
    public SolverNode[] entries;
    public SolverNode[] sortBuffer;

    /**
     * Must be assigned before propagate, toString or findBest runs, since each of them writes
     * cursor.node.
     */
    public NodeRef cursor;

    public SearchQueue(final throws__2 problem) {

        super(problem);
    }

    @Override
    public final void propagate(final Transform table, final ModelItemContent content, final boolean jointDerivativeOnly) {

        final SolverNode currentNode;

        // With no source node there is nothing to spread, so the queue is left untouched.
        if (((currentNode = (SolverNode) content.node))== null) return;

        final NodeTable nodeTable = content.table;

        final int entry = nodeTable.size();


        for (int h = 0; h < entry; h++){

            final SolverNode node = (SolverNode) nodeTable.get(h);

            final float weight = nodeTable.weight(h);


            cursor.node = node;

            if (node.inQueue) {
                boolean zero = true;

                int pos = 0;
                while (pos < 9){
                    // Adds the scaled source value in place and snaps any result under 0.0001 in
                    // magnitude to zero. For example, existing -1 plus 0.5 × weight 2 gives 0,
                    // which keeps zero true.
                    if (Math.abs( ((SolverNode)cursor.node).matrix[pos] += currentNode.matrix[pos] * weight) < 0.0001f) {
                        ((SolverNode)cursor.node).matrix[pos] = .0f;
                        pos++;
                    } else {
                        zero = false;
                        pos++;
                    }
                }
                // an entry whose vector cancelled out completely leaves its queue
                if (zero) {
                    ((SearchQueue)cursor.queue).removeEntry((SolverNode) cursor.node);
                }

            } else {
                // For a node not yet queued, the vector is overwritten rather than added to:
                // scaled values under 0.0001 become 0, and the node then joins this queue.
                int pos = 0;
                while (pos < 9){
                    if (currentNode.matrix[pos] != 0){
                        float value = currentNode.matrix[pos] * weight;
                        if (Math.abs(value) < 0.0001f) value = 0;
                        ((SolverNode) cursor.node).matrix[pos] = value;
                        pos++;
                    } else {
                        ((SolverNode) cursor.node).matrix[pos] = .0f;
                        pos++;
                    }
                }
                insertSorted((SolverNode) cursor.node);
            }

            // goal gains content.goal times each row's weight, so rows weighted 1 and 2 together
            // add three times content.goal.
            this.goal += content.goal * weight;
        }

        // The source node leaves this queue last; if it is absent, removeEntry changes nothing.
        removeEntry(currentNode);
    }

    @Override
    public final boolean isEmpty() {

        return size == 0;
    }

    /**
     * Appends the node, then restores id order only when its id is below the previous last id. For
     * example, ids 2,5 plus 3 give 2,5,3 and trigger a full sort, while 2,5 plus 5 or 7 is simply
     * appended. This relies on entries already being in order.
     */
    public final void insertSorted(final SolverNode node){

        // grow both arrays; the sort buffer is kept at twice the entry capacity
        if (size + 1 > entries.length) {
            int newCapacity;
            entries = Arrays.copyOf(entries, newCapacity = entries.length * 2);
            sortBuffer = Arrays.copyOf(entries, newCapacity * 2);
        }


        entries[size] = node;
        size++;

        if (size > 1){


            if (entries[size - 2].id > node.id){


                // Copies the live slots into sortBuffer, sorts that range with ByIdComparator, and
                // copies the result back.
                for (int k = 0; k < size; k++)

                    sortBuffer[k] = entries[k];

                Arrays.sort(sortBuffer, 0, size, new ByIdComparator(11));

                int m = 0;
                while (m < size) {
                    entries[m] = sortBuffer[m++];
                }
            }
        }

        // propagate reads this flag to choose between adding to a node's vector and inserting the
        // node.
        node.inQueue = true;

        node.setQueue(this);
    }

    /**
     * Searches by identity and removes only the first match, shifting later entries left to keep
     * their order. A node that is not found keeps its inQueue flag, and size stays unchanged.
     */
    public final void removeEntry(final SolverNode node){

        int s = 0;

        while (s < size){

            if (entries[s] == node){

                int h = s;

                while (h < size - 1) {
                    entries[h] = entries[h + 1];
                    h++;
                }
                size--;

                node.inQueue = false;

                break;

            } else
                s++;
        }

    }

    @Override
    public final String toString() {
        // Writes goal, then each entry through cursor's string form, which overwrites cursor.node.
        String desc = " goal -> (" + goal + ") : ";

        int k = 0;
        while (k < size){
            cursor.node = entries[k];
            desc += cursor + " ";
            k++;
        }

        return desc;
    }

    @Override
    public final SolverNode findBest(final boolean[] exceptionFlags) {

        // u is the index of the best entry so far, or -1 while there is none.
        int s = 0, u = -1;
        SolverNode p;

        // picks the entry whose vector, read from the last index down, is the smallest one starting negative
        next:
        for (; s < size; s++){
            // Flagged ids are skipped, so exceptionFlags must be longer than every queued id.
            if (exceptionFlags[(p = entries[s]).id]){
                continue;
            }
            cursor.node = p;

            SolverNode lowest;
            if (u== -1) {
                lowest = null;
            } else {
                lowest = entries[u];
            }
            // For a first candidate, the first nonzero value from index 8 down decides: a negative
            // value makes it the best, while a positive value or an all-zero vector skips it.
            if (lowest == null){
                int re = 8;
                while (re >= 0){
                    float temp2 = (((SolverNode)cursor.node).matrix[re]);
                    if (temp2 > 0)
                        continue next;
                    else if (temp2 < 0){
                        u = s;
                        continue next;
                    }
                    re--;
                }
                continue;
            }

            // The first position that differs, scanning from index 8 down, decides, and the
            // smaller value wins; equal vectors keep the earlier entry. For example, -2 at index 8
            // beats a best holding -1 there, so every winner also starts negative.
            int re = 8;
            while (re >= 0) {

                float temp = lowest.matrix[re];

                float temp2 = (((SolverNode)cursor.node).matrix[re]);

                if (temp2 == temp) {
                    re--;
                    continue;
                } else {

                    if (temp2 < temp) {
                        u = s;
                        continue next;
                    } else {
                        continue next;
                    }
                }
            }
        }

        // Returns null when no entry qualified, including when the queue is empty.
        return u == - 1 ?  null : entries[u];
    }


}
