/*
 * Orders layout nodes. collectNodes walks the tree and gathers the nodes that pass the filter.
 * sortNodes groups those nodes into rows by vertical overlap, sorts the rows with
 * LayoutSide.FILTER, sorts within each row by a direction-aware comparator, and then applies a
 * final SelectorComparator pass. Each node flagged as grouped has its subtree sorted by a
 * recursive sortNodes call and spliced back in after the flat sort, so the group's children stay
 * together. The groups map, keyed by node key, is the state the two methods share.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public abstract class DepthSorter {
   public static final Comparator[] COMPARATORS;
   public static final MergePolicy2 MERGE_POLICY;

   /**
    * A node joins result only when it passes filter and is either grouped or meets condition; a
    * grouped node's subtree is not walked here but sorted separately and stored in groups.
    */
   public static final void collectNodes(NodeWrapper node, ArrayList result, NodeFilter filter, NodeCondition condition, SwissHashMap groups) {
      // When the semantics lack FILTER, the flag falls back to the value produced by
      // DefaultValueFactory.
      boolean grouped = (Boolean)node.semantics.getOrElse(KeyNames.FILTER, new DefaultValueFactory((byte)1));
      if (grouped || (Boolean)condition.invoke(node)) {
         if ((Boolean)filter.invoke(node)) {
            result.add(node);
         }
      }

      if (grouped) {
         // children of a grouped node are sorted on their own and kept by the node's key
         groups.put(node.key, sortNodes(node, filter, condition, NodeWrapper.childrenOf(7, node)));
      } else {
         List children = NodeWrapper.childrenOf(7, node);
         int size = children.size();

         for(int i = 0; i < size; ++i) {
            collectNodes((NodeWrapper)children.get(i), result, filter, condition, groups);
         }
      }

   }

   public static final ArrayList sortNodes(NodeWrapper parent, NodeFilter filter, NodeCondition condition, List children) {
      SwissHashMap empty = EmptyMaps.EMPTY;
      SwissHashMap groups = new SwissHashMap();
      ArrayList nodes = new ArrayList();
      int size = children.size();

      for(int i = 0; i < size; ++i) {
         collectNodes((NodeWrapper)children.get(i), nodes, filter, condition, groups);
      }

      int rtl;
      if (parent.layout.getLayoutDirection() == TextDirection.Rtl) {
         rtl = 1;
      } else {
         rtl = 0;
      }

      // nodes whose vertical extent overlaps an existing row are merged into that row
      ArrayList rows = new ArrayList(nodes.size() / 2);
      // Rows are pairs of a bounding rect and a node list; the first node always opens a new row,
      // and each later node joins the first row it overlaps vertically or else opens its own.
      int last = nodes.size() - 1;
      if (last >= 0) {
         int index = 0;

         while(true) {
            NodeWrapper node = (NodeWrapper)nodes.get(index);
            rowSearch: {
               if (index != 0) {
                  float top = node.bounds().top;
                  float bottom = node.bounds().bottom;
                  boolean flat = top >= bottom;
                  int lastRow = rows.size() - 1;
                  if (lastRow >= 0) {
                     int rowIndex = 0;

                     while(true) {
                        FloatRect2 rowBounds = (FloatRect2)((AnyPair)rows.get(rowIndex)).first;
                        float rowTop = rowBounds.top;
                        float rowBottom = rowBounds.bottom;
                        // Flat nodes or rows (top >= bottom) never merge; e.g. node 10..30 and row
                        // 20..40 overlap since max 20 < min 30, and the row shrinks to their
                        // intersection 20..30.
                        if (!flat && !(rowTop >= rowBottom) && Math.max(top, rowTop) < Math.min(bottom, rowBottom)) {
                           FloatRect2 merged = new FloatRect2(Math.max(rowBounds.left, 0.0F), Math.max(rowBounds.top, top), Math.min(rowBounds.right, Float.POSITIVE_INFINITY), Math.min(rowBottom, bottom));
                           rows.set(rowIndex, new AnyPair(merged, ((AnyPair)rows.get(rowIndex)).second));
                           ((List)((AnyPair)rows.get(rowIndex)).second).add(node);
                           break rowSearch;
                        }

                        if (rowIndex == lastRow) {
                           break;
                        }

                        ++rowIndex;
                     }
                  }
               }

               rows.add(new AnyPair(node.bounds(), CollectionUtils.stageOf(new NodeWrapper[]{node})));
            }

            if (index == last) {
               break;
            }

            ++index;
         }
      }

      SortUtils.sort(rows, LayoutSide.FILTER);
      ArrayList sorted = new ArrayList();
      Comparator comparator = COMPARATORS[rtl ^ 1];

      int rowCount = rows.size();

      for(int i = 0; i < rowCount; ++i) {
         AnyPair row = (AnyPair)rows.get(i);
         SortUtils.sort((List)row.second, comparator);
         sorted.addAll((Collection)row.second);
      }

      // The concatenated list is sorted once more, across all rows, by the SelectorComparator
      // built from MERGE_POLICY.
      SortUtils.sort(sorted, new SelectorComparator(MERGE_POLICY, (byte)1));

      // expand each grouped node with its separately sorted children
      int position = 0;

      while(position <= sorted.size() - 1) {
         List group = (List)groups.get(((NodeWrapper)sorted.get(position)).key);
         if (group != null) {
            // A grouped node that fails condition is replaced by its children; otherwise it stays
            // and its children follow it. Skipping past the inserted children keeps them from
            // being expanded again.
            if (!(Boolean)condition.invoke(sorted.get(position))) {
               sorted.remove(position);
            } else {
               ++position;
            }

            sorted.addAll(position, group);
            position += group.size();
            continue;
         }

         ++position;
      }

      return sorted;
   }

   static {
      // index 0 is used for right-to-left layouts, index 1 for left-to-right ones
      Comparator[] comparators = new Comparator[2];
      // Each comparator chains a NodeOrderComparator for one side with LayoutNode.ZComparator.
      for (int i = 0; i < 2; i++) {
         LayoutSide side = i == 0 ? LayoutSide.RTL : LayoutSide.LTR;
         Comparator zComparator = LayoutNode.ZComparator;
         NodeOrderComparator orderComparator = new NodeOrderComparator(side, zComparator);
         comparators[i] = new ChainedComparator(orderComparator, (byte)2);
      }
      COMPARATORS = comparators;
      MERGE_POLICY = new MergePolicy2((byte)21);
   }
}
