package com.valvitor.yingquxue.OkBean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds one test paper: ids, a title, info, a section outline and groups of questions. Each
 * question has rich-content stems, options, answers, analysis and optional sub-questions. Every
 * class in the tree implements Serializable, so the whole paper can be serialized as one graph,
 * provided the List objects assigned are serializable too. A few setters on questions and options
 * let answering state be written into the loaded tree in place.
 */
public class TestPagperInfo implements Serializable {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * Replaces the whole paper tree at once.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {
        private int id;
        private int subjectId;
        /**
         * recordId is held apart from id and subjectId, and nothing here ties the three together.
         */
        private int recordId;
        private String title;
        private String info;
        /**
         * The section outline lives apart from the question groups, and nothing here checks that
         * its counts match the stems actually present.
         */
        private TestPaperOutlineBeanBean testPaperOutlineBean;
        private List<DaTiBeanListBean> daTiBeanList;

        public int getId() {
            return id;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public int getRecordId() {
            return recordId;
        }

        public String getTitle() {
            return title;
        }

        public String getInfo() {
            return info;
        }

        public TestPaperOutlineBeanBean getTestPaperOutlineBean() {
            return testPaperOutlineBean;
        }

        public List<DaTiBeanListBean> getDaTiBeanList() {
            return daTiBeanList;
        }

        /**
         * Stores the given list itself, not a copy, so later edits to that list show through this
         * bean.
         */
        public void setDaTiBeanList(List<DaTiBeanListBean> daTiBeanList) {
            this.daTiBeanList = daTiBeanList;
        }

        public static class TestPaperOutlineBeanBean implements Serializable {
            private List<ContentBean> content;

            public List<ContentBean> getContent() {
                return content;
            }

            /**
             * One outline row. size is an int count, while totalScore is a String, so adding
             * scores needs parsing.
             */
            public static class ContentBean implements Serializable {
                private String title;
                private int size;
                private String totalScore;

                public String getTitle() {
                    return title;
                }

                public int getSize() {
                    return size;
                }

                public String getTotalScore() {
                    return totalScore;
                }
            }
        }

        /**
         * One group of questions under a title.
         */
        public static class DaTiBeanListBean implements Serializable {
            private String title;
            private List<StemBeanListBean> stemBeanList;

            public String getTitle() {
                return title;
            }

            public List<StemBeanListBean> getStemBeanList() {
                return stemBeanList;
            }

            /**
             * Stores the given list itself, not a copy.
             */
            public void setStemBeanList(List<StemBeanListBean> stemBeanList) {
                this.stemBeanList = stemBeanList;
            }

            /**
             * One question. It can carry its own content, options, right key and analysis, and it
             * can also hold sub-questions in stemList, each with its own options.
             */
            public static class StemBeanListBean implements Serializable {
                private int id;
                private String type;
                /**
                 * Mutable through setCollection, so a held question can flip this flag without
                 * reloading the paper.
                 */
                private boolean collection;
                private String wrongTime;
                /**
                 * An int, 0 when not filled.
                 */
                private int th;
                private String title;
                /**
                 * Mutable through setStatus, while msg has only a getter.
                 */
                private String status;
                private String msg;
                /**
                 * False until setDoit is called or the data fills it.
                 */
                private boolean doit;
                /**
                 * stemContents, rightKey and analysis all use StemContentsBean, so the question
                 * body, the answer and the explanation share one rich-content format.
                 */
                private List<StemContentsBean> stemContents;
                private List<StemContentsBean> rightKey;
                private List<StemContentsBean> analysis;
                /**
                 * Here OptionsListBean means the class declared directly in this question, which
                 * has a settable choose flag.
                 */
                private List<OptionsListBean> optionsList;
                /**
                 * Sub-questions, each typed as StemListBean.
                 */
                private List<StemListBean> stemList;

                public int getId() {
                    return id;
                }

                public String getType() {
                    return type;
                }

                public boolean isCollection() {
                    return collection;
                }

                public void setCollection(boolean collection) {
                    this.collection = collection;
                }

                public String getWrongTime() {
                    return wrongTime;
                }

                /**
                 * Replaces status in place; msg is left unchanged.
                 */
                public void setStatus(String status) {
                    this.status = status;
                }

                /**
                 * Sets the doit flag on this question only; sub-questions in stemList are not
                 * touched.
                 */
                public void setDoit(boolean doit) {
                    this.doit = doit;
                }

                public int getTh() {
                    return th;
                }

                public String getTitle() {
                    return title;
                }

                public String getStatus() {
                    return status;
                }

                public String getMsg() {
                    return msg;
                }

                public boolean isDoit() {
                    return doit;
                }

                public List<StemContentsBean> getStemContents() {
                    return stemContents;
                }

                public List<StemContentsBean> getRightKey() {
                    return rightKey;
                }

                public List<StemContentsBean> getAnalysis() {
                    return analysis;
                }

                public List<OptionsListBean> getOptionsList() {
                    return optionsList;
                }

                public List<StemListBean> getStemList() {
                    return stemList;
                }

                /** One piece of rich content: contentType "text", "latex" or an image (height/width hold integers). */
                public static class StemContentsBean implements Serializable {
                    private String contentType;
                    private String content;
                    /**
                     * height and width are strings, so getting a size needs parsing, for example
                     * Integer.parseInt("120") gives 120. Integer.parseInt throws
                     * NumberFormatException on null or non-numeric text.
                     */
                    private String height;
                    private String width;

                    public String getContentType() {
                        return contentType;
                    }

                    public String getContent() {
                        return content;
                    }

                    public String getHeight() {
                        return height;
                    }

                    public String getWidth() {
                        return width;
                    }
                }

                /**
                 * An option of a top-level question: a value, rich-content text and three flags.
                 */
                public static class OptionsListBean implements Serializable {
                    private String value;
                    private List<StemContentsBean> text;
                    /**
                     * choose is the only flag with a setter here; userSelected and right stay as
                     * filled, and setChoose does not change them.
                     */
                    private boolean choose;
                    private boolean userSelected;
                    private boolean right;

                    public boolean isUserSelected() {
                        return userSelected;
                    }

                    public boolean isRight() {
                        return right;
                    }

                    public String getValue() {
                        return value;
                    }

                    public List<StemContentsBean> getText() {
                        return text;
                    }

                    public boolean isChoose() {
                        return choose;
                    }

                    public void setChoose(boolean choose) {
                        this.choose = choose;
                    }
                }

                /**
                 * A sub-question. It has no id, type, collection or doit fields, only a number,
                 * status, message, content and options.
                 */
                public static class StemListBean implements Serializable {
                    private int th;
                    private String status;
                    private String msg;
                    private List<StemContentsBean> stemContents;
                    private List<StemContentsBean> rightKey;
                    private List<StemContentsBean> analysis;
                    private List<OptionsListBean> optionsList;

                    public int getTh() {
                        return th;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public String getMsg() {
                        return msg;
                    }

                    public List<StemContentsBean> getStemContents() {
                        return stemContents;
                    }

                    public List<StemContentsBean> getRightKey() {
                        return rightKey;
                    }

                    public List<StemContentsBean> getAnalysis() {
                        return analysis;
                    }

                    public List<OptionsListBean> getOptionsList() {
                        return optionsList;
                    }

                    /**
                     * Inside StemListBean this declaration shadows the outer OptionsListBean, so
                     * the name resolves here. It has no choose field. userSelected is the settable
                     * flag instead, the reverse of the outer option class.
                     */
                    public static class OptionsListBean implements Serializable {
                        private String value;
                        private List<StemContentsBean> text;
                        private boolean userSelected;
                        private boolean right;

                        public String getValue() {
                            return value;
                        }

                        public List<StemContentsBean> getText() {
                            return text;
                        }

                        public boolean isUserSelected() {
                            return userSelected;
                        }

                        /**
                         * Changes only userSelected; right stays as filled.
                         */
                        public void setUserSelected(boolean userSelected) {
                            this.userSelected = userSelected;
                        }

                        public boolean isRight() {
                            return right;
                        }
                    }
                }
            }
        }
    }
}
