/*
 * Holds a fixed set of card layouts as JSON text blocks, each a tree of typed nodes such as Card,
 * Col, Row, Text and Button, where tappable nodes carry an onClickAction naming an action type and
 * an optional payload. Nothing here parses, validates or fills in these strings. Every value in
 * them is literal sample content, so a reader gets the text exactly as written. Every template's
 * root is a Card with padding 5, and most open with the same icon-and-label header row. The class
 * has no methods; besides the strings it exposes one lazily built value from a supplier.
 */
package app.core;

import app.suppliers.ObjectSupplier;
import kotlin.Lazy;

/**
 * TravelCardTemplates - JSON templates/strings for card UI.
 */
public abstract class TravelCardTemplates {
    /**
     * Kotlin's lazy() without a mode argument uses synchronized initialization. The supplier runs
     * on the first getValue() call, its result is cached, and later calls return that same object.
     * If the supplier throws, nothing is cached and the next getValue() runs it again. The Lazy
     * type is raw, so getValue() yields Object and a caller must cast it. The wrapper is created
     * when the class initializes, but the supplier is not invoked until the first getValue().
     */
    public static final Lazy lazyValue = kotlin.LazyKt.lazy(new ObjectSupplier(4));

    /**
     * Puts a distinct send_message action on five nested elements: the Card, the header Row, the
     * outer Col, its first inner Col and the Button. Each action has handler "client" and payload
     * text naming its own element. Because the texts differ, the message that arrives shows which
     * element's action the renderer fired for a tap. For example, a tap on the flight-number block
     * sits inside the inner Col, the outer Col and the Card at once, so the text received reveals
     * how nested actions are resolved. The second inner Col has no action and contributes no
     * message of its own.
     */
    public static final String cardClickDemo = """
{
    "type": "Card",
    "padding": 5,
    "onClickAction": {
        "type": "send_message",
        "handler": "client",
        "payload": {
            "text": "我是Card点击事件"
        }
    },
    "children": [
        {
            "type": "Col",
            "gap": 3,
            "children": [
                {
                    "type": "Row",
                    "gap": 2,
                    "align": "center",
                    "onClickAction": {
                        "type": "send_message",
                        "handler": "client",
                        "payload": {
                            "text": "我是Row点击事件"
                        }
                    },
                    "children": [
                        {
                            "type": "Image",
                            "src": "https://assets.example/render_icons/agent_travel.png",
                            "width": 24,
                            "height": 24
                        },
                        {
                            "type": "Text",
                            "value": "TRAVEL"
                        }
                    ]
                },
                {
                    "type": "Title",
                    "value": "行前路况良好，打车去机场约 45 分钟"
                },
                {
                    "type": "Col",
                    "gap": 1,
                    "onClickAction": {
                        "type": "send_message",
                        "handler": "client",
                        "payload": {
                            "text": "我是外层Col点击事件"
                        }
                    },
                    "children": [
                        {
                            "type": "Col",
                            "gap": 1,
                            "background": "#F5F5F5",
                            "padding": 3,
                            "radius": "xs",
                            "onClickAction": {
                                "type": "send_message",
                                "handler": "client",
                                "payload": {
                                    "text": "我是内层标题Col点击事件"
                                }
                            },
                            "children": [
                                {
                                    "type": "Title",
                                    "value": "UA857 SFO → PVG"
                                },
                                {
                                    "type": "Text",
                                    "value": "明天 11:20 · T3 · G14",
                                    "color": "third",
                                    "size": "sm",
                                    "weight": "medium"
                                }
                            ]
                        },
                        {
                            "type": "Col",
                            "gap": 1,
                            "background": "#F5F5F5",
                            "padding": 3,
                            "radius": "xs",
                            "children": [
                                {
                                    "type": "Title",
                                    "value": "去机场交通"
                                },
                                {
                                    "type": "Text",
                                    "value": "建议 09:30 出发",
                                    "size": "sm",
                                    "color": "third",
                                    "weight": "medium"
                                }
                            ]
                        }
                    ]
                },
                {
                    "type": "Button",
                    "label": "预约叫车去机场",
                    "style": "primary",
                    "block": true,
                    "size": "xl",
                    "onClickAction": {
                        "type": "send_message",
                        "handler": "client",
                        "payload": {
                            "text": "我是button点击事件"
                        }
                    }
                }
            ]
        }
    ]
}""";

    /**
     * Shows only a centered 88×88 placeholder image above a centered title meaning "no upcoming
     * trips", with no buttons or actions, so nothing on it leads into a flow. Up to that title it
     * is identical to emptyItineraryConnect, which adds explanatory text and two connect buttons.
     * Neither string is built from the other, so a change to the shared icon, sizes, alignment or
     * gaps must be made in both.
     */
    public static final String emptyItineraryCard = """
{
  "type": "Card",
  "padding": 5,
  "children": [
    {
      "type": "Col",
      "align": "center",
      "gap": 4,
      "children": [
        {
          "type": "Col",
          "align": "center",
          "justify": "center",
          "children": [
            {
              "type": "Image",
              "src": "https://assets.example/render_icons/images/icon_null.png",
              "width": 88,
              "height": 88
            }
          ]
        },
        {
          "type": "Col",
          "align": "center",
          "gap": 1,
          "children": [
            {
              "type": "Title",
              "value": "暂无近期行程",
              "textAlign": "center"
            }
          ]
        }
      ]
    }
  ]
}""";

    /**
     * Extends the empty-state layout with a small secondary-colored line asking the user to link
     * mailbox and calendar. Below it, a Row with top padding 6 holds two outline buttons; block:
     * true makes each fill its share of the row. Both buttons send the same open.url action with
     * the same custom-scheme connector URL, so the mailbox and calendar buttons differ only in
     * their labels. A handler cannot tell from the payload which one was pressed, and giving them
     * separate flows means changing one of the two url values.
     */
    public static final String emptyItineraryConnect = """
{
  "type": "Card",
  "padding": 5,
  "children": [
    {
      "type": "Col",
      "align": "center",
      "gap": 4,
      "children": [
        {
          "type": "Col",
          "align": "center",
          "justify": "center",
          "children": [
            {
              "type": "Image",
              "src": "https://assets.example/render_icons/images/icon_null.png",
              "width": 88,
              "height": 88
            }
          ]
        },
        {
          "type": "Col",
          "align": "center",
          "gap": 1,
          "children": [
            {
              "type": "Title",
              "value": "暂无近期行程",
              "textAlign": "center"
            },
            {
              "type": "Text",
              "value": "绑定邮箱与日历。Tripnest将自动同步您的航班、酒店，为您提供更智能的出行建议。",
              "color": "secondary",
              "textAlign": "center",
              "size": "sm"
            }
          ]
        }
      ]
    },
    {
      "type": "Row",
      "gap": 3,
      "padding": {
        "top": 6
      },
      "children": [
        {
          "type": "Button",
          "label": "同步邮箱",
          "block": true,
          "variant": "outline",
          "color": "secondary",
          "size": "xl",
          "onClickAction": {
            "type": "open.url",
            "payload": {
              "url": "tripnest://connector"
            }
          }
        },
        {
          "type": "Button",
          "label": "同步日历",
          "block": true,
          "variant": "outline",
          "color": "secondary",
          "size": "xl",
          "onClickAction": {
            "type": "open.url",
            "payload": {
              "url": "tripnest://connector"
            }
          }
        }
      ]
    }
  ]
}""";

    /**
     * Renders a vertical timeline in which each entry is a Row with align stretch. The entry's
     * left Col stacks a 1-wide line with flex 1, an 8×8 fully rounded dot and another 1-wide line
     * with flex 2. The leftover height therefore splits 1:2, placing the dot about a third of the
     * way down the entry. The right side is a grey box with a title, a small date and a View
     * button that opens an event-detail URL carrying an id query parameter. The two entries are
     * identical copies; adding one means duplicating that whole Row. The footer's count text and
     * the calendar button are literals, not derived from the entries.
     */
    public static final String calendarTripSummary = """
{
  "type": "Card",
  "padding": 5,
  "children": [
    {
      "type": "Col",
      "gap": 3,
      "children": [
        {
          "type": "Row",
          "gap": 2,
          "align": "center",
          "children": [
            {
              "type": "Image",
              "src": "https://assets.example/render_icons/agent_travel.png",
              "width": 24,
              "height": 24
            },
            {
              "type": "Text",
              "value": "TRAVEL",
              "weight": "medium"
            }
          ]
        },
        {
          "type": "Text",
          "value": "当前行程全景",
          "color": "third",
          "size": "sm"
        },
        {
          "type": "Col",
          "gap": 1,
          "children": [
            {
              "type": "Row",
              "align": "stretch",
              "gap": 3,
              "children": [
                {
                  "type": "Col",
                  "justify": "center",
                  "align": "center",
                  "gap": 0,
                  "children": [
                    {
                      "type": "Row",
                      "width": 1,
                      "flex": 1,
                      "background": "#12113E1A"
                    },
                    {
                      "type": "Row",
                      "width": 8,
                      "height": 8,
                      "background": "#276BF5",
                      "radius": "full"
                    },
                    {
                      "type": "Row",
                      "width": 1,
                      "flex": 2,
                      "background": "#12113E1A"
                    }
                  ]
                },
                {
                  "type": "Row",
                  "background": "#F5F5F5",
                  "padding": 3,
                  "radius": "xs",
                  "flex": 1,
                  "children": [
                    {
                      "type": "Col",
                      "gap": 1,
                      "flex": 1,
                      "children": [
                        {
                          "type": "Title",
                          "value": "纽约行程",
                          "weight": "semibold"
                        },
                        {
                          "type": "Text",
                          "value": "2026-06-12",
                          "size": "sm",
                          "color": "third"
                        }
                      ]
                    },
                    {
                      "type": "Button",
                      "label": "View",
                      "variant": "outline",
                      "size": "sm",
                      "color": "secondary",
                      "onClickAction": {
                        "type": "open.url",
                        "payload": {
                          "url": "tripnest://event/detail?id=123"
                        }
                      }
                    }
                  ]
                }
              ]
            },
            {
              "type": "Row",
              "align": "stretch",
              "gap": 3,
              "children": [
                {
                  "type": "Col",
                  "justify": "center",
                  "align": "center",
                  "gap": 0,
                  "children": [
                    {
                      "type": "Row",
                      "width": 1,
                      "flex": 1,
                      "background": "#12113E1A"
                    },
                    {
                      "type": "Row",
                      "width": 8,
                      "height": 8,
                      "background": "#276BF5",
                      "radius": "full"
                    },
                    {
                      "type": "Row",
                      "width": 1,
                      "flex": 2,
                      "background": "#12113E1A"
                    }
                  ]
                },
                {
                  "type": "Row",
                  "background": "#F5F5F5",
                  "padding": 3,
                  "radius": "xs",
                  "flex": 1,
                  "children": [
                    {
                      "type": "Col",
                      "gap": 1,
                      "flex": 1,
                      "children": [
                        {
                          "type": "Title",
                          "value": "纽约行程",
                          "weight": "semibold"
                        },
                        {
                          "type": "Text",
                          "value": "2026-06-12",
                          "size": "sm",
                          "color": "third"
                        }
                      ]
                    },
                    {
                      "type": "Button",
                      "label": "View",
                      "variant": "outline",
                      "size": "sm",
                      "color": "secondary",
                      "onClickAction": {
                        "type": "open.url",
                        "payload": {
                          "url": "tripnest://event/detail?id=123"
                        }
                      }
                    }
                  ]
                }
              ]
            }
          ]
        },
        {
          "type": "Row",
          "children": [
            {
              "type": "Text",
              "value": "已包含 3 项行程",
              "size": "sm"
            },
            {
              "type": "Spacer"
            },
            {
              "type": "Button",
              "label": "在日历中查看全部任务",
              "variant": "ghost",
              "onClickAction": {
                "type": "open.url",
                "payload": {
                  "url": "tripnest://calendar"
                }
              }
            },
            {
              "type": "Icon",
              "name": "chevron-right",
              "size": "sm",
              "color": "#276BF5"
            }
          ]
        }
      ]
    }
  ]
}""";

    /**
     * Asks the user to approve a message sent in their name. A grey box holds an organizer label
     * with a sample name, a "VIA EMAIL" tag pushed right by the Spacer, a bordered white preview
     * and two buttons. In the preview value, the text block turns each \\" into \" in the Java
     * string, which JSON then reads as a literal quote mark. A lone \" would instead become a bare
     * quote and end the JSON string early. maxLines 3 caps the preview's height. Both actions
     * carry id msg-1, and message.send adds channel email to match the tag, so these must change
     * together.
     */
    public static final String messageConfirmation = """
{
  "type": "Card",
  "padding": 5,
  "children": [
    {
      "type": "Col",
      "gap": 3,
      "children": [
        {
          "type": "Row",
          "gap": 2,
          "align": "center",
          "children": [
            {
              "type": "Image",
              "src": "https://assets.example/render_icons/agent_travel.png",
              "width": 24,
              "height": 24
            },
            {
              "type": "Text",
              "value": "TRAVEL",
              "weight": "medium"
            }
          ]
        },
        {
          "type": "Title",
          "value": "以下消息将以你的名义发送，请确认"
        },
        {
          "type": "Col",
          "gap": 3,
          "background": "#F5F5F5",
          "padding": 3,
          "radius": "xs",
          "children": [
            {
              "type": "Row",
              "children": [
                {
                  "type": "Row",
                  "gap": 1,
                  "children": [
                    {
                      "type": "Text",
                      "value": "会议组织者",
                      "size": "xs"
                    },
                    {
                      "type": "Text",
                      "value": "Sarah",
                      "size": "sm",
                      "weight": "medium"
                    }
                  ]
                },
                {
                  "type": "Spacer"
                },
                {
                  "type": "Text",
                  "value": "VIA EMAIL",
                  "color": "#276BF5",
                  "size": "xs"
                }
              ]
            },
            {
              "type": "Col",
              "background": "white",
              "padding": 3,
              "radius": "xs",
              "border": {
                "size": 1,
                "color": "#12113E19"
              },
              "children": [
                {
                  "type": "Text",
                  "value": "\\"Hi Sarah, UA857 延误，我可能迟到 1 小时左右...\\"",
                  "maxLines": 3
                }
              ]
            },
            {
              "type": "Row",
              "gap": 3,
              "children": [
                {
                  "type": "Button",
                  "label": "发送此条",
                  "color": "primary",
                  "block": true,
                  "size": "xl",
                  "onClickAction": {
                    "type": "message.send",
                    "payload": {
                      "id": "msg-1",
                      "channel": "email"
                    }
                  }
                },
                {
                  "type": "Button",
                  "label": "修改",
                  "variant": "outline",
                  "color": "secondary",
                  "size": "xl",
                  "block": true,
                  "onClickAction": {
                    "type": "message.edit",
                    "payload": {
                      "id": "msg-1"
                    }
                  }
                }
              ]
            }
          ]
        }
      ]
    }
  ]
}""";

    /**
     * Lists rescheduling choices as grey option blocks, each keyed by its flight code. That same
     * code is the id in the block's flight.select payload, so editing an option means changing its
     * key, title and payload id together. Each block puts a flex-1 Col of route and departure text
     * beside an end-aligned Col showing the fare change or free status and a note. The first
     * option's button is solid primary and the second outline secondary, which gives the first
     * more visual weight. The title states the option count as literal text, so adding or removing
     * a block requires that text to change as well. flight.showMore carries no payload.
     */
    public static final String flightRescheduleOptions = """
{
  "type": "Card",
  "padding": 5,
  "children": [
    {
      "type": "Col",
      "gap": 3,
      "children": [
        {
          "type": "Row",
          "gap": 2,
          "align": "center",
          "children": [
            {
              "type": "Image",
              "src": "https://assets.example/render_icons/agent_travel.png",
              "width": 24,
              "height": 24
            },
            {
              "type": "Text",
              "value": "TRAVEL",
              "weight": "medium"
            }
          ]
        },
        {
          "type": "Title",
          "value": "已筛出 2 个可赶上会议的改签班次"
        },
        {
          "type": "Col",
          "gap": 2,
          "children": [
            {
              "type": "Col",
              "key": "CA838",
              "gap": 3,
              "background": "#F5F5F5",
              "padding": 3,
              "radius": "xs",
              "children": [
                {
                  "type": "Row",
                  "align": "start",
                  "gap": 3,
                  "children": [
                    {
                      "type": "Col",
                      "flex": 1,
                      "gap": 1,
                      "children": [
                        {
                          "type": "Title",
                          "value": "CA838 · SFO→PVG"
                        },
                        {
                          "type": "Text",
                          "value": "10:30 起飞（提前 2h）",
                          "size": "sm",
                          "color": "third",
                          "weight": "medium"
                        }
                      ]
                    },
                    {
                      "type": "Col",
                      "align": "end",
                      "gap": 1,
                      "children": [
                        {
                          "type": "Title",
                          "value": "¥+200",
                          "color": "#FF2341"
                        },
                        {
                          "type": "Text",
                          "value": "可赶上会议",
                          "size": "xs",
                          "color": "third"
                        }
                      ]
                    }
                  ]
                },
                {
                  "type": "Button",
                  "label": "选择此班",
                  "block": true,
                  "pill": true,
                  "size": "xl",
                  "variant": "solid",
                  "color": "primary",
                  "onClickAction": {
                    "type": "flight.select",
                    "payload": {
                      "id": "CA838"
                    }
                  }
                }
              ]
            },
            {
              "type": "Col",
              "key": "UA859",
              "gap": 3,
              "background": "#F5F5F5",
              "padding": 3,
              "radius": "xs",
              "children": [
                {
                  "type": "Row",
                  "align": "start",
                  "gap": 3,
                  "children": [
                    {
                      "type": "Col",
                      "flex": 1,
                      "gap": 1,
                      "children": [
                        {
                          "type": "Title",
                          "value": "UA859 · SFO→PVG"
                        },
                        {
                          "type": "Text",
                          "value": "10:50 起飞（提前 1.5h）",
                          "size": "sm",
                          "color": "third",
                          "weight": "medium"
                        }
                      ]
                    },
                    {
                      "type": "Col",
                      "align": "end",
                      "gap": 1,
                      "children": [
                        {
                          "type": "Title",
                          "value": "免费改签",
                          "color": "#2BB252"
                        },
                        {
                          "type": "Text",
                          "value": "可赶上会议",
                          "size": "xs",
                          "color": "third"
                        }
                      ]
                    }
                  ]
                },
                {
                  "type": "Button",
                  "label": "选择此班",
                  "block": true,
                  "pill": true,
                  "size": "xl",
                  "variant": "outline",
                  "color": "secondary",
                  "onClickAction": {
                    "type": "flight.select",
                    "payload": {
                      "id": "UA859"
                    }
                  }
                }
              ]
            }
          ]
        },
        {
          "type": "Row",
          "align": "center",
          "justify": "center",
          "children": [
            {
              "type": "Button",
              "label": "查看更多选项",
              "variant": "ghost",
              "color": "secondary",
              "onClickAction": {
                "type": "flight.showMore"
              }
            },
            {
              "type": "Icon",
              "name": "chevron-right"
            }
          ]
        }
      ]
    }
  ]
}""";

    /**
     * This text block starts with eight spaces before the opening brace, while the closing
     * delimiter sits at column zero. Java's incidental-indentation stripping therefore removes
     * nothing, and those spaces stay in the string; JSON parsers skip leading whitespace, so it
     * still parses. Below the red info heading, two timeline rows each pair a thin tinted Col
     * holding a 4×4 dot with a box: red with white text for the affected meeting, and grey for the
     * unaffected check-in. The 70-minute delay appears both in the subtitle and as delay: 70 in
     * the flight.reschedule payload, so both must change together. Both buttons send the same
     * flight id.
     */
    public static final String flightDelayAlert = """
        {
  "type": "Card",
  "padding": 5,
  "children": [
    {
      "type": "Col",
      "gap": 3,
      "children": [
        {
          "type": "Row",
          "gap": 2,
          "align": "center",
          "children": [
            {
              "type": "Image",
              "src": "https://assets.example/render_icons/agent_travel.png",
              "width": 24,
              "height": 24
            },
            {
              "type": "Text",
              "value": "TRAVEL",
              "weight": "medium"
            }
          ]
        },
        {
          "type": "Row",
          "gap": 1,
          "children": [
            {
              "type": "Icon",
              "name": "info",
              "size": "lg",
              "color": "#FF2341"
            },
            {
              "type": "Title",
              "value": "航班延误可能影响关键会议，请尽快处理"
            }
          ]
        },
        {
          "type": "Text",
          "value": "迟到 70 分钟",
          "color": "third",
          "size": "sm"
        },
        {
          "type": "Row",
          "align": "stretch",
          "gap": 3,
          "children": [
            {
              "type": "Col",
              "justify": "center",
              "background": "#12113E1A",
              "children": [
                {
                  "type": "Row",
                  "width": 4,
                  "height": 4,
                  "background": "#FF2341",
                  "radius": "full"
                }
              ]
            },
            {
              "type": "Col",
              "gap": 1,
              "background": "#FF2341",
              "padding": 3,
              "radius": "xs",
              "flex": 1,
              "children": [
                {
                  "type": "Title",
                  "value": "19:00 上海 Q2 会议",
                  "weight": "semibold",
                  "color": "white"
                },
                {
                  "type": "Row",
                  "gap": 1,
                  "children": [
                    {
                      "type": "Icon",
                      "name": "book-clock",
                      "color": "#FFFFFFB3"
                    },
                    {
                      "type": "Text",
                      "value": "根据通勤路径，预计 20:10 抵港",
                      "size": "sm",
                      "color": "#FFFFFFB3"
                    }
                  ]
                },
                {
                  "type": "Row",
                  "gap": 1,
                  "children": [
                    {
                      "type": "Icon",
                      "name": "map-pin",
                      "color": "#FFFFFFB3"
                    },
                    {
                      "type": "Text",
                      "value": "会议位置",
                      "size": "sm",
                      "color": "#FFFFFFB3"
                    }
                  ]
                }
              ]
            }
          ]
        },
        {
          "type": "Row",
          "align": "stretch",
          "gap": 3,
          "children": [
            {
              "type": "Col",
              "justify": "center",
              "background": "#12113E1A",
              "children": [
                {
                  "type": "Row",
                  "width": 4,
                  "height": 4,
                  "background": "#007AFF",
                  "radius": "full"
                }
              ]
            },
            {
              "type": "Col",
              "gap": 1,
              "background": "#F5F5F5",
              "padding": 3,
              "radius": "xs",
              "flex": 1,
              "children": [
                {
                  "type": "Title",
                  "value": "21:00 酒店入住"
                },
                {
                  "type": "Text",
                  "value": "不受影响",
                  "size": "sm",
                  "color": "third"
                }
              ]
            }
          ]
        },
        {
          "type": "Row",
          "gap": 3,
          "children": [
            {
              "type": "Button",
              "label": "改签航班",
              "color": "primary",
              "block": true,
              "size": "xl",
              "onClickAction": {
                "type": "flight.reschedule",
                "payload": {
                  "id": "FL1234",
                  "delay": 70
                }
              }
            },
            {
              "type": "Button",
              "label": "不改，仅通知相关方",
              "color": "secondary",
              "variant": "outline",
              "block": true,
              "size": "xl",
              "onClickAction": {
                "type": "flight.notifyOnly",
                "payload": {
                  "id": "FL1234"
                }
              }
            }
          ]
        }
      ]
    }
  ]
}""";

    /**
     * Shows a grey hotel block, with the name and an address in third color, and a grey transport
     * block whose info icon and congestion text both use the danger color. The two buttons
     * dispatch ride.hail and transit.subway with no payload, so these actions carry none of the
     * hotel, address or travel-time values shown on the card. Both buttons are block and xl inside
     * a Row with gap 3, so they share the width.
     */
    public static final String hotelArrivalAdvice = """
{
  "type": "Card",
  "padding": 5,
  "children": [
    {
      "type": "Col",
      "gap": 3,
      "children": [
        {
          "type": "Row",
          "gap": 2,
          "align": "center",
          "children": [
            {
              "type": "Image",
              "src": "https://assets.example/render_icons/agent_travel.png",
              "width": 24,
              "height": 24
            },
            {
              "type": "Text",
              "value": "TRAVEL"
            }
          ]
        },
        {
          "type": "Title",
          "value": "已为你准备好酒店地址和实时交通建议"
        },
        {
          "type": "Col",
          "gap": 1,
          "children": [
            {
              "type": "Col",
              "gap": 1,
              "background": "#F5F5F5",
              "padding": 3,
              "radius": "xs",
              "children": [
                {
                  "type": "Title",
                  "value": "Park Hyatt Shanghai"
                },
                {
                  "type": "Text",
                  "value": "浦东新区世纪大道 100 号",
                  "color": "third",
                  "size": "sm",
                  "weight": "medium"
                }
              ]
            },
            {
              "type": "Col",
              "gap": 1,
              "background": "#F5F5F5",
              "padding": 3,
              "radius": "xs",
              "children": [
                {
                  "type": "Title",
                  "value": "前往酒店"
                },
                {
                  "type": "Row",
                  "gap": 1,
                  "children": [
                    {
                      "type": "Icon",
                      "name": "info",
                      "size": "md",
                      "color": "danger"
                    },
                    {
                      "type": "Text",
                      "value": "当前严重拥堵：约 55 分钟",
                      "size": "sm",
                      "color": "danger",
                      "weight": "medium"
                    }
                  ]
                }
              ]
            }
          ]
        },
        {
          "type": "Row",
          "gap": 3,
          "children": [
            {
              "type": "Button",
              "label": "立即叫车",
              "style": "primary",
              "size": "xl",
              "block": true,
              "onClickAction": {
                "type": "ride.hail"
              }
            },
            {
              "type": "Button",
              "label": "查看地铁线路",
              "variant": "outline",
              "color": "secondary",
              "size": "xl",
              "block": true,
              "onClickAction": {
                "type": "transit.subway"
              }
            }
          ]
        }
      ]
    }
  ]
}""";

    /**
     * Confirms a finished booking. A Row with vertical padding 1 centers a 2xl success-colored
     * filled check icon against the title. A small third-color note follows, saying the trip is
     * synced to the calendar and that confirmation emails will be watched for flight changes. The
     * single pill-shaped, full-width button sends itinerary.viewAll with no payload. The card
     * lists no booked items, so its content is the same whatever was booked.
     */
    public static final String bookingConfirmed = """
{
  "type": "Card",
  "padding": 5,
  "children": [
    {
      "type": "Col",
      "gap": 3,
      "children": [
        {
          "type": "Row",
          "gap": 2,
          "align": "center",
          "children": [
            {
              "type": "Image",
              "src": "https://assets.example/render_icons/agent_travel.png",
              "width": 24,
              "height": 24
            },
            {
              "type": "Text",
              "value": "TRAVEL"
            }
          ]
        },
        {
          "type": "Row",
          "align": "center",
          "gap": 1,
          "padding": {
            "y": 1
          },
          "children": [
            {
              "type": "Icon",
              "name": "check-circle-filled",
              "size": "2xl",
              "color": "success"
            },
            {
              "type": "Title",
              "value": "预订已完成"
            }
          ]
        },
        {
          "type": "Text",
          "value": "行程信息已实时同步至日历。系统将持续监测确认邮件，后续将根据邮件内容精准修正航班变动。",
          "size": "sm",
          "color": "third"
        },
        {
          "type": "Row",
          "children": [
            {
              "type": "Button",
              "label": "查看全部行程",
              "block": true,
              "pill": true,
              "style": "primary",
              "size": "xl",
              "onClickAction": {
                "type": "itinerary.viewAll"
              }
            }
          ]
        }
      ]
    }
  ]
}""";

    /**
     * Wraps its inputs in a Form whose onSubmitAction is trip.plan.start. The only Button has
     * submit: true and no onClickAction of its own, so pressing it goes through the Form's action.
     * The fields are named trip.hotel, trip.airline, trip.note and trip.transit; renaming one
     * changes the key under which its value is identified. Each option pairs a display label with
     * a value string such as near_venue. The prefilled state is the first option of both Selects
     * and of the RadioGroup, plus an empty note, so an untouched form holds near_venue, the first
     * airline value, "" and taxi.
     */
    public static final String tripPlanForm = """
{
  "type": "Card",
  "padding": 5,
  "children": [
    {
      "type": "Form",
      "onSubmitAction": {
        "type": "trip.plan.start"
      },
      "children": [
        {
          "type": "Col",
          "gap": 3,
          "children": [
            {
              "type": "Row",
              "gap": 2,
              "children": [
                {
                  "type": "Image",
                  "width": 24,
                  "height": 24,
                  "src": "https://assets.example/render_icons/agent_travel.png"
                },
                {
                  "type": "Text",
                  "value": "TRAVEL"
                }
              ]
            },
            {
              "type": "Title",
              "value": "偏好已按商旅习惯预填，你可以直接调整"
            },
            {
              "type": "Row",
              "gap": 3,
              "align": "start",
              "children": [
                {
                  "type": "Col",
                  "flex": 1,
                  "gap": 1,
                  "children": [
                    {
                      "type": "Text",
                      "value": "酒店选址",
                      "color": "third",
                      "size": "xs"
                    },
                    {
                      "type": "Select",
                      "name": "trip.hotel",
                      "options": [
                        {
                          "label": "距会点最近",
                          "value": "near_venue"
                        },
                        {
                          "label": "靠近机场",
                          "value": "near_airport"
                        },
                        {
                          "label": "中心城区",
                          "value": "downtown"
                        }
                      ],
                      "defaultValue": "near_venue",
                      "size": "xl",
                      "variant": "soft"
                    }
                  ]
                },
                {
                  "type": "Col",
                  "flex": 1,
                  "gap": 1,
                  "children": [
                    {
                      "type": "Text",
                      "value": "航司限制",
                      "color": "third",
                      "size": "xs"
                    },
                    {
                      "type": "Select",
                      "name": "trip.airline",
                      "options": [
                        {
                          "label": "UA 优先",
                          "value": "ua"
                        },
                        {
                          "label": "AA 优先",
                          "value": "aa"
                        },
                        {
                          "label": "DL 优先",
                          "value": "dl"
                        },
                        {
                          "label": "不限",
                          "value": "any"
                        }
                      ],
                      "defaultValue": "ua",
                      "size": "xl",
                      "variant": "soft"
                    }
                  ]
                }
              ]
            },
            {
              "type": "Input",
              "name": "trip.note",
              "placeholder": "补充会议地点或酒店品牌偏好（可选）",
              "defaultValue": "",
              "size": "xl",
              "variant": "soft"
            },
            {
              "type": "Row",
              "align": "center",
              "children": [
                {
                  "type": "Text",
                  "value": "市内交通",
                  "color": "third",
                  "size": "xs"
                },
                {
                  "type": "Spacer"
                },
                {
                  "type": "RadioGroup",
                  "name": "trip.transit",
                  "direction": "row",
                  "options": [
                    {
                      "label": "打车优先",
                      "value": "taxi"
                    },
                    {
                      "label": "公共交通优先",
                      "value": "transit"
                    }
                  ],
                  "defaultValue": "taxi"
                },
                {
                  "type": "Spacer"
                },
                {
                  "type": "Spacer"
                }
              ]
            },
            {
              "type": "Row",
              "children": [
                {
                  "type": "Button",
                  "submit": true,
                  "label": "开始规划",
                  "color": "primary",
                  "block": true,
                  "size": "xl"
                }
              ]
            }
          ]
        }
      ]
    }
  ]
}""";

    /**
     * Splits the plan into a lockable part and a recommended-only ground-transport block. The
     * lockable part has two flights and a hotel, each a grey Row with a flex-1 details Col and a
     * large price Title. Each section is headed by a label, a Spacer and a round ghost refresh
     * button. Both refresh buttons send the bare action type reload, so the action alone does not
     * say which section it came from. Badges are Rows of height 21 with side padding 2 around a
     * Caption. The hotel's nights count appears in both its badge and its date text. Its price is
     * per night, so three nights at ¥2,100 make ¥6,300, and no total is shown.
     */
    public static final String itineraryOverview = """
{
  "type": "Card",
  "padding": 5,
  "children": [
    {
      "type": "Col",
      "gap": 3,
      "children": [
        {
          "type": "Row",
          "gap": 2,
          "align": "center",
          "children": [
            {
              "type": "Image",
              "src": "https://assets.example/render_icons/agent_travel.png",
              "width": 24,
              "height": 24
            },
            {
              "type": "Text",
              "value": "TRAVEL",
              "weight": "medium"
            }
          ]
        },
        {
          "type": "Title",
          "value": "这是综合舒适度、通勤和风险后的推荐方案"
        },
        {
          "type": "Row",
          "children": [
            {
              "type": "Text",
              "value": "机票和酒店（可锁定）",
              "color": "third",
              "size": "sm"
            },
            {
              "type": "Spacer"
            },
            {
              "type": "Col",
              "background": "#F5F5F5",
              "radius": "full",
              "children": [
                {
                  "type": "Button",
                  "label": "刷新",
                  "color": "secondary",
                  "size": "xs",
                  "variant": "ghost",
                  "iconStart": "reload",
                  "iconSize": "sm",
                  "onClickAction": {
                    "type": "reload"
                  },
                  "block": true
                }
              ]
            }
          ]
        },
        {
          "type": "Col",
          "gap": 1,
          "children": [
            {
              "type": "Row",
              "gap": 3,
              "background": "#F5F5F5",
              "padding": 3,
              "radius": "xs",
              "children": [
                {
                  "type": "Col",
                  "flex": 1,
                  "gap": 1,
                  "children": [
                    {
                      "type": "Row",
                      "gap": 1,
                      "align": "center",
                      "children": [
                        {
                          "type": "Title",
                          "value": "UA837"
                        },
                        {
                          "type": "Row",
                          "padding": {
                            "left": 2,
                            "right": 2
                          },
                          "background": "#14CFFF19",
                          "radius": "full",
                          "height": 21,
                          "children": [
                            {
                              "type": "Caption",
                              "value": "去程",
                              "size": "lg",
                              "color": "primary"
                            }
                          ]
                        }
                      ]
                    },
                    {
                      "type": "Text",
                      "value": "4/16 14:00 → 4/17 21:30  •  直达",
                      "color": "third",
                      "size": "sm",
                      "weight": "medium"
                    }
                  ]
                },
                {
                  "type": "Title",
                  "value": "¥8,200",
                  "size": "lg"
                }
              ]
            },
            {
              "type": "Row",
              "gap": 3,
              "background": "#F5F5F5",
              "padding": 3,
              "radius": "xs",
              "children": [
                {
                  "type": "Col",
                  "flex": 1,
                  "gap": 1,
                  "children": [
                    {
                      "type": "Row",
                      "gap": 1,
                      "children": [
                        {
                          "type": "Title",
                          "value": "UA838"
                        },
                        {
                          "type": "Row",
                          "padding": {
                            "left": 2,
                            "right": 2
                          },
                          "background": "#14CFFF19",
                          "radius": "full",
                          "height": 21,
                          "children": [
                            {
                              "type": "Caption",
                              "value": "返程",
                              "size": "lg",
                              "color": "primary"
                            }
                          ]
                        }
                      ]
                    },
                    {
                      "type": "Text",
                      "value": "4/20 13:10 → 4/20 08:45  •  直达",
                      "color": "third",
                      "size": "sm",
                      "weight": "medium"
                    }
                  ]
                },
                {
                  "type": "Title",
                  "value": "¥7,900",
                  "size": "lg"
                }
              ]
            },
            {
              "type": "Row",
              "gap": 3,
              "background": "#F5F5F5",
              "padding": 3,
              "radius": "sm",
              "children": [
                {
                  "type": "Col",
                  "flex": 1,
                  "gap": 1,
                  "children": [
                    {
                      "type": "Row",
                      "gap": 1,
                      "children": [
                        {
                          "type": "Title",
                          "value": "Park Hyatt Tokyo",
                          "weight": "semibold"
                        },
                        {
                          "type": "Row",
                          "padding": {
                            "left": 2,
                            "right": 2
                          },
                          "background": "#FF9A0219",
                          "radius": "full",
                          "height": 21,
                          "children": [
                            {
                              "type": "Caption",
                              "value": "3晚",
                              "size": "lg",
                              "color": "primary"
                            }
                          ]
                        }
                      ]
                    },
                    {
                      "type": "Text",
                      "value": "4/17 ～ 4/20 · 3晚",
                      "color": "third",
                      "size": "sm",
                      "weight": "medium"
                    }
                  ]
                },
                {
                  "type": "Title",
                  "value": "¥2,100/晚",
                  "size": "lg"
                }
              ]
            }
          ]
        },
        {
          "type": "Row",
          "children": [
            {
              "type": "Text",
              "value": "地面交通（仅推荐，不锁定）",
              "color": "third",
              "size": "sm"
            },
            {
              "type": "Spacer"
            },
            {
              "type": "Col",
              "background": "#F5F5F5",
              "radius": "full",
              "children": [
                {
                  "type": "Button",
                  "label": "刷新",
                  "color": "secondary",
                  "size": "xs",
                  "variant": "ghost",
                  "iconStart": "reload",
                  "iconSize": "sm",
                  "onClickAction": {
                    "type": "reload"
                  },
                  "block": true
                }
              ]
            }
          ]
        },
        {
          "type": "Row",
          "gap": 3,
          "background": "#F5F5F5",
          "padding": 3,
          "radius": "sm",
          "children": [
            {
              "type": "Col",
              "flex": 1,
              "gap": 1,
              "children": [
                {
                  "type": "Row",
                  "gap": 1,
                  "children": [
                    {
                      "type": "Title",
                      "value": "打车优先",
                      "weight": "semibold"
                    },
                    {
                      "type": "Row",
                      "padding": {
                        "left": 2,
                        "right": 2
                      },
                      "background": "#14CFFF19",
                      "radius": "full",
                      "height": 21,
                      "children": [
                        {
                          "type": "Caption",
                          "value": "默认",
                          "size": "lg",
                          "color": "primary"
                        }
                      ]
                    }
                  ]
                },
                {
                  "type": "Text",
                  "value": "T-24h / T-3h 自动刷新",
                  "color": "third",
                  "size": "sm",
                  "weight": "medium"
                },
                {
                  "type": "Text",
                  "value": "可改为公共交通优先",
                  "color": "secondary",
                  "size": "sm"
                }
              ]
            },
            {
              "type": "Title",
              "value": "¥900",
              "size": "lg"
            }
          ]
        },
        {
          "type": "Row",
          "gap": 3,
          "children": [
            {
              "type": "Button",
              "label": "继续预定",
              "color": "primary",
              "block": true,
              "size": "xl",
              "onClickAction": {
                "type": "itinerary.lock"
              }
            },
            {
              "type": "Button",
              "label": "重新规划",
              "color": "secondary",
              "variant": "outline",
              "block": true,
              "size": "xl",
              "onClickAction": {
                "type": "itinerary.regen"
              }
            }
          ]
        }
      ]
    }
  ]
}""";

    /**
     * Tracks booking steps in a grey list of three Rows keyed flight, hotel and plan. A finished
     * step ends in a white pill with a grey filled check and a secondary caption. The step in
     * progress uses an empty circle and a caption in the accent blue, and the last step has no
     * pill at all. Because each step's state is fixed in the literal JSON, advancing progress
     * means editing these pills by hand. The two buttons send booking.reserveHotel and
     * booking.hotelCompleted without payload. The xs note above them says everything is verified
     * and executed once all bookings finish.
     */
    public static final String flightSyncProgress = """
{
  "type": "Card",
  "padding": 5,
  "children": [
    {
      "type": "Col",
      "gap": 3,
      "children": [
        {
          "type": "Row",
          "gap": 2,
          "align": "center",
          "children": [
            {
              "type": "Image",
              "src": "https://assets.example/render_icons/agent_travel.png",
              "width": 24,
              "height": 24
            },
            {
              "type": "Text",
              "value": "TRAVEL"
            }
          ]
        },
        {
          "type": "Title",
          "value": "任务导航： 外部同步中"
        },
        {
          "type": "Col",
          "gap": 3,
          "background": "#F5F5F5",
          "padding": 3,
          "radius": "xs",
          "children": [
            {
              "type": "Row",
              "key": "flight",
              "align": "center",
              "gap": 3,
              "children": [
                {
                  "type": "Col",
                  "gap": 0,
                  "flex": 1,
                  "children": [
                    {
                      "type": "Text",
                      "value": "机票： UA837 + UA838",
                      "color": "primary",
                      "weight": "medium"
                    }
                  ]
                },
                {
                  "type": "Row",
                  "gap": 1,
                  "radius": "full",
                  "background": "#FFFFFF",
                  "padding": {
                    "x": 2,
                    "y": 1
                  },
                  "children": [
                    {
                      "type": "Icon",
                      "name": "check-circle-filled",
                      "size": "sm",
                      "color": "#12113E80"
                    },
                    {
                      "type": "Spacer"
                    },
                    {
                      "type": "Caption",
                      "value": "已完成",
                      "color": "secondary",
                      "weight": "medium"
                    }
                  ]
                }
              ]
            },
            {
              "type": "Row",
              "key": "hotel",
              "align": "center",
              "gap": 3,
              "children": [
                {
                  "type": "Col",
                  "gap": 0,
                  "flex": 1,
                  "children": [
                    {
                      "type": "Text",
                      "value": "酒店： Park Hyatt Tokyo",
                      "color": "primary",
                      "weight": "medium"
                    }
                  ]
                },
                {
                  "type": "Row",
                  "gap": 1,
                  "radius": "full",
                  "background": "#FFFFFF",
                  "padding": {
                    "x": 2,
                    "y": 1
                  },
                  "children": [
                    {
                      "type": "Icon",
                      "name": "empty-circle",
                      "size": "sm",
                      "color": "#276BF5"
                    },
                    {
                      "type": "Spacer"
                    },
                    {
                      "type": "Caption",
                      "value": "当前处理",
                      "color": "#276BF5",
                      "weight": "medium"
                    }
                  ]
                }
              ]
            },
            {
              "type": "Row",
              "key": "plan",
              "align": "center",
              "gap": 3,
              "children": [
                {
                  "type": "Col",
                  "gap": 0,
                  "flex": 1,
                  "children": [
                    {
                      "type": "Text",
                      "value": "行程： 待预订全部完成后校准",
                      "color": "primary",
                      "weight": "medium"
                    }
                  ]
                }
              ]
            }
          ]
        },
        {
          "type": "Text",
          "value": "全部预定完成后，系统将自动核验输入单附件并正式执行。",
          "size": "xs",
          "color": "third"
        },
        {
          "type": "Row",
          "gap": 2,
          "children": [
            {
              "type": "Button",
              "label": "预定酒店（3晚）",
              "color": "primary",
              "block": true,
              "size": "xl",
              "onClickAction": {
                "type": "booking.reserveHotel"
              }
            },
            {
              "type": "Button",
              "label": "已完成酒店预定",
              "color": "secondary",
              "variant": "outline",
              "block": true,
              "size": "xl",
              "onClickAction": {
                "type": "booking.hotelCompleted"
              }
            }
          ]
        }
      ]
    }
  ]
}""";
}
