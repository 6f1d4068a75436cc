/*
 * Merges earlier shape paths into one Path, as in Lottie merge-paths content. visit runs first: it
 * takes every PathSource that precedes this object in the content list into contents and removes
 * it from that list. getPath then resets the shared resultPath and, unless the merge is hidden,
 * appends all paths or combines them with a Path.Op chosen by mode. applyOp builds firstPath from
 * contents[0] and otherPaths from the rest, applying each group's transform to its children's
 * paths. setContents forwards to every collected source.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Matrix;
import android.graphics.Path;

import com.airbnb.lottie.model.content.MergePaths;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class MergePathsContent implements PathSource, ListIteratorVisitor {
    /**
     * Filled by visit with the nearest preceding item first; index 0 becomes the first operand in
     * applyOp.
     */
    public final ArrayList contents = new ArrayList();
    public final Path firstPath = new Path();
    public final Path otherPaths = new Path();
    /**
     * Reused by every getPath call, which resets it first, so a Path returned earlier changes on
     * the next call.
     */
    public final Path resultPath = new Path();
    public final MergePaths mergePaths;

    public MergePathsContent(MergePaths mergePaths) {
        mergePaths.getName();
        this.mergePaths = mergePaths;
    }

    @Override
    public final void visit(ListIterator listIterator) {
        // Moves the cursor back past this object, so only items before it are collected. If this
        // is not in the list, the loop exhausts the iterator and nothing is collected.
        while (listIterator.hasPrevious() && listIterator.previous() != this) {
        }
        while (listIterator.hasPrevious()) {
            ContentItem contentItem = (ContentItem) listIterator.previous();
            if (contentItem instanceof PathSource) {
                this.contents.add((PathSource) contentItem);
                // Collected path items leave the list, so they are drawn only through this merge;
                // items that are not PathSource stay in place.
                listIterator.remove();
            }
        }
    }

    // Combines the first content's path with the union of all later ones using the given operation.
    public final void applyOp(Path.Op op) {
        this.otherPaths.reset();
        this.firstPath.reset();
        ArrayList arrayList = this.contents;
        // Walks from the last content down to index 1 into otherPaths, then index 0 into firstPath
        // in the else branch, which returns. Example: list [A, B, C, this] gives contents [C, B,
        // A], so otherPaths gets A then B, and firstPath is C. With no contents, get(0) throws
        // IndexOutOfBoundsException, so visit must have collected at least one path.
        int size = arrayList.size() - 1;
        while (true) {
            int i = 0;
            if (size >= 1) {
                PathSource pathSource = (PathSource) arrayList.get(size);
                if (pathSource instanceof ContentGroup) {
                    ContentGroup contentGroup = (ContentGroup) pathSource;
                    ArrayList arrayList2 = (ArrayList) contentGroup.getChildren();
                    for (int size2 = arrayList2.size() - 1; size2 >= 0; size2--) {
                        Path path = ((PathSource) arrayList2.get(size2)).getPath();
                        // Uses the group's MatrixSource transform when one is present; otherwise
                        // the group's own matrix is reset to identity and applied.
                        Matrix childMatrix = contentGroup.matrix;
                        MatrixSource matrixSource = contentGroup.matrixSource;
                        if (matrixSource != null) {
                            childMatrix = matrixSource.toMatrix();
                        } else {
                            childMatrix.reset();
                        }
                        path.transform(childMatrix);
                        this.otherPaths.addPath(path);
                    }
                } else {
                    this.otherPaths.addPath(pathSource.getPath());
                }
                size--;
            } else {
                PathSource pathSource2 = (PathSource) arrayList.get(0);
                if (pathSource2 instanceof ContentGroup) {
                    ContentGroup contentGroup2 = (ContentGroup) pathSource2;
                    List children = contentGroup2.getChildren();
                    while (true) {
                        ArrayList arrayList3 = (ArrayList) children;
                        if (i >= arrayList3.size()) {
                            break;
                        }
                        Path path2 = ((PathSource) arrayList3.get(i)).getPath();
                        Matrix firstMatrix = contentGroup2.matrix;
                        MatrixSource matrixSource2 = contentGroup2.matrixSource;
                        if (matrixSource2 != null) {
                            firstMatrix = matrixSource2.toMatrix();
                        } else {
                            firstMatrix.reset();
                        }
                        path2.transform(firstMatrix);
                        this.firstPath.addPath(path2);
                        i++;
                    }
                } else {
                    // A plain path replaces firstPath with set, whereas group children are
                    // appended one by one after the reset at the top.
                    this.firstPath.set(pathSource2.getPath());
                }
                // Stores firstPath op otherPaths in resultPath; for REVERSE_DIFFERENCE this is
                // otherPaths minus firstPath.
                this.resultPath.op(this.firstPath, this.otherPaths, op);
                return;
            }
        }
    }

    @Override
    public final void setContents(List list, List list2) {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.contents;
            if (i >= arrayList.size()) {
                return;
            }
            ((PathSource) arrayList.get(i)).setContents(list, list2);
            i++;
        }
    }

    @Override
    public final Path getPath() {
        this.resultPath.reset();
        MergePaths mergePaths = this.mergePaths;
        // A hidden merge returns the path just reset, which is empty.
        if (mergePaths.isHidden()) {
            return this.resultPath;
        }
        switch (mergePaths.getMode()) {
            case MERGE: {
                // Appends each path without a boolean operation, so overlapping contours stay
                // separate.
                int i = 0;
                while (true) {
                    ArrayList arrayList = this.contents;
                    if (i >= arrayList.size()) {
                        break;
                    }
                    this.resultPath.addPath(((PathSource) arrayList.get(i)).getPath());
                    i++;
                }
                return this.resultPath;
            }
            case ADD:
                applyOp(Path.Op.UNION);
                return this.resultPath;
            case SUBTRACT:
                // SUBTRACT with contents [C, B, A] yields A plus B minus C.
                applyOp(Path.Op.REVERSE_DIFFERENCE);
                return this.resultPath;
            case INTERSECT:
                applyOp(Path.Op.INTERSECT);
                return this.resultPath;
            case EXCLUDE_INTERSECTIONS:
                applyOp(Path.Op.XOR);
                return this.resultPath;
            // Any other mode returns the empty path.
            default:
                return this.resultPath;
        }
    }
}
